/*
 * Builds the navigation action that takes the shop screen to the search screen, carrying an
 * optional search query string. The outer class hands out instances only through its static
 * factory. The nested action keeps its arguments in a private map and turns them into a Bundle
 * when navigation asks for them. equals, hashCode and toString read that same map through the
 * getter.
 */
package za.co.normelix.malaicha.newhome.ui.categories;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import za.co.normelix.malaicha.R;

public class StoreCategoryFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory below.
   */
  private StoreCategoryFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationShopToSearchFragment actionNavigationShopToSearchFragment() {
    return new ActionNavigationShopToSearchFragment();
  }

  @SuppressWarnings("unchecked")
  public static class ActionNavigationShopToSearchFragment implements NavDirections {
    /**
     * Raw map from argument name to value; equals treats an absent key and a key mapped to null as
     * different.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Nothing in this file writes to the map, so getSearchQuery stays null here.
     */
    private ActionNavigationShopToSearchFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When no query was set, the bundle still gets the key with an empty string, so the
      // receiving side always finds a searchQuery entry.
      if (arguments.containsKey("searchQuery")) {
        String searchQuery = (String) arguments.get("searchQuery");
        __result.putString("searchQuery", searchQuery);
      } else {
        __result.putString("searchQuery", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_shop_to_searchFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSearchQuery() {
      return (String) arguments.get("searchQuery");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationShopToSearchFragment that = (ActionNavigationShopToSearchFragment) object;
      // Presence of the key is compared before its value, so an action holding searchQuery mapped
      // to null differs from one with no key at all.
      if (arguments.containsKey("searchQuery") != that.arguments.containsKey("searchQuery")) {
        return false;
      }
      if (getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no query this gives 31*1+0 = 31, and the next line gives 31*31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationShopToSearchFragment(actionId=" + getActionId() + "){"
          + "searchQuery=" + getSearchQuery()
          + "}";
    }
  }
}
