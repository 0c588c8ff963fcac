/*
 * Maps a layout resource id and an inflated root view to the data binding object for that layout,
 * for the androidx data binding framework, which calls getDataBinder. A static SparseIntArray
 * turns each R.layout id into a local index from 1 to 71. getDataBinder checks the root view's
 * tag, picks a group of fifty from the index and passes it to one of two switch methods. Each
 * switch case checks that the tag is exactly the expected layout string, then builds the paired
 * binding class or throws. The lookup table is filled once in a static initializer and only read
 * after that.
 */
package za.co.normelix.malaicha;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import za.co.normelix.malaicha.binding.CategoryItemBinding;
import za.co.normelix.malaicha.binding.CategoryListBindingImpl;
import za.co.normelix.malaicha.binding.CheckPhotoBinding;
import za.co.normelix.malaicha.binding.CheckoutBindingImpl;
import za.co.normelix.malaicha.binding.CityItemBindingImpl;
import za.co.normelix.malaicha.binding.CollectionPointItemBindingImpl;
import za.co.normelix.malaicha.binding.ContentListItemBindingImpl;
import za.co.normelix.malaicha.binding.CreateCustomerBindingImpl;
import za.co.normelix.malaicha.binding.CreateCustomerProfileBindingImpl;
import za.co.normelix.malaicha.binding.CreateProfileBinding;
import za.co.normelix.malaicha.binding.CustomerIdBindingImpl;
import za.co.normelix.malaicha.binding.DeleteRecipientDialogBindingImpl;
import za.co.normelix.malaicha.binding.DeliveryMethodsBindingImpl;
import za.co.normelix.malaicha.binding.DialogExitBinding;
import za.co.normelix.malaicha.binding.DialogTwoButtonBinding2;
import za.co.normelix.malaicha.binding.ErrorTextBindingImpl;
import za.co.normelix.malaicha.binding.GridImageBindingImpl;
import za.co.normelix.malaicha.binding.HomeCardImageBindingImpl;
import za.co.normelix.malaicha.binding.GroceriesCardBindingImpl;
import za.co.normelix.malaicha.binding.HomeCardBinding2;
import za.co.normelix.malaicha.binding.HomeCardBinding3;
import za.co.normelix.malaicha.binding.HomeCardBinding4;
import za.co.normelix.malaicha.binding.HomeCardBinding6;
import za.co.normelix.malaicha.binding.HomeCardBinding7;
import za.co.normelix.malaicha.binding.HomeCardBindingImpl;
import za.co.normelix.malaicha.binding.HomeCardBindingImpl2;
import za.co.normelix.malaicha.binding.HomeCardBasketBinding;
import za.co.normelix.malaicha.binding.HomeCardGroceriesBinding;
import za.co.normelix.malaicha.binding.HomeCardGroceriesBinding2;
import za.co.normelix.malaicha.binding.IdTypeItemBinding;
import za.co.normelix.malaicha.binding.KycSuccessBindingImpl;
import za.co.normelix.malaicha.binding.LastOrderBinding;
import za.co.normelix.malaicha.binding.NationalityItemBinding;
import za.co.normelix.malaicha.binding.NoNetworkBinding;
import za.co.normelix.malaicha.binding.NoNetworkBindingImpl;
import za.co.normelix.malaicha.binding.NoNetworkLoadingBinding;
import za.co.normelix.malaicha.binding.OrderSummaryBinding;
import za.co.normelix.malaicha.binding.OrderWarningDialogBindingImpl;
import za.co.normelix.malaicha.binding.OtpVerificationBindingImpl;
import za.co.normelix.malaicha.binding.OutOfStockBinding;
import za.co.normelix.malaicha.binding.PhotoConfirmationBindingImpl;
import za.co.normelix.malaicha.binding.PhotoGridBindingImpl;
import za.co.normelix.malaicha.binding.PhotoReviewBinding;
import za.co.normelix.malaicha.binding.PinLockBindingImpl;
import za.co.normelix.malaicha.binding.PrimeDialogBinding;
import za.co.normelix.malaicha.binding.ProductDetailBinding;
import za.co.normelix.malaicha.binding.ProductItemBinding;
import za.co.normelix.malaicha.binding.ProvinceItemBinding;
import za.co.normelix.malaicha.binding.QuantityBinding;
import za.co.normelix.malaicha.binding.RecipientItemBinding2;
import za.co.normelix.malaicha.binding.ReorderBindingImpl;
import za.co.normelix.malaicha.binding.HelloPaisaRowBindingImpl;
import za.co.normelix.malaicha.binding.RowLogoTitleSubtitleBindingImpl;
import za.co.normelix.malaicha.binding.ScannerBindingImpl;
import za.co.normelix.malaicha.binding.ShopSuccessBindingImpl;
import za.co.normelix.malaicha.binding.ShopWarningBinding;
import za.co.normelix.malaicha.binding.ShoppingTypeItemBinding;
import za.co.normelix.malaicha.binding.ShoppingTypesBinding;
import za.co.normelix.malaicha.binding.SignUpAddressBinding;
import za.co.normelix.malaicha.binding.SignUpFormBinding;
import za.co.normelix.malaicha.binding.SignUpProgressBindingImpl;
import za.co.normelix.malaicha.binding.SignatureBinding;
import za.co.normelix.malaicha.binding.TakePhotoBinding;
import za.co.normelix.malaicha.binding.TermsAndConditionsBindingImpl;
import za.co.normelix.malaicha.binding.TermsAndConditionsBindingImpl2;
import za.co.normelix.malaicha.binding.TitleListBindingImpl;
import za.co.normelix.malaicha.binding.UploadProgressBindingImpl;
import za.co.normelix.malaicha.binding.VoucherBindingImpl;
import za.co.normelix.malaicha.binding.VoucherItemBinding;
import za.co.normelix.malaicha.binding.WarningBinding;
import za.co.normelix.malaicha.binding.WarningDialogBindingImpl;

/**
 * Holds no instance state: every call works only from its arguments and the static lookup table,
 * so one mapper instance can serve any number of calls. To add a layout, a maintainer must add
 * three things: a new local constant, a put in the static block, and a case in the switch method
 * that matches the constant's group.
 */
public class AppBinderMapper extends DataBinderMapper {
  /**
   * Builds the binding for local indices 1 through 50, the ones getDataBinder sends when (index -
   * 1) / 50 is 0. The sub argument is the local index from INTERNAL_LAYOUT_ID_LOOKUP, not the
   * R.layout id. The tag is the root view's tag, which the caller has already checked is non-null.
   * The method returns a new binding, throws IllegalArgumentException when the tag does not match
   * the case, and returns null when sub has no case here.
   */
  private final ViewDataBinding createBindingsFirstGroup(DataBindingComponent component,
      android.view.View view, int sub, Object tag) {
    // The cases switch on the local constants, so each case label must stay equal to the value
    // that was put into INTERNAL_LAYOUT_ID_LOOKUP for the same layout. If a constant were
    // renumbered without updating the put, the wrong case would run or none would.
    switch (sub) {
      // The switch, not the class name, decides which binding class a layout gets. Here
      // activity_login yields NoNetworkBindingImpl, so the layout name cannot be used to guess the
      // class.
      case  LAYOUT_ACTIVITYLOGIN: {
        // The string literal is the receiver of equals, so a null tag would give false and lead to
        // the throw below rather than a NullPointerException. Only the exact "_0" form is
        // accepted; any other suffix or spelling is rejected.
        if ("layout/activity_login_0".equals(tag)) {
          // A fresh binding is built on every call and nothing is cached. Calling getDataBinder
          // twice for the same view therefore yields two separate binding objects.
          return new NoNetworkBindingImpl(component, view);
        }
        // The message repeats the received tag, so a log shows which layout string actually
        // reached this case, for example a view whose tag names a different layout than the id the
        // caller passed.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTITEM: {
        if ("layout/category_list_item_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
      }
      // confirm_checkout_activity maps to NoNetworkLoadingBinding, a different class from the
      // NoNetworkBindingImpl used for activity_login and the NoNetworkBinding used for
      // create_account_activity. Each class here is tied to exactly one layout.
      case  LAYOUT_CONFIRMCHECKOUTACTIVITY: {
        if ("layout/confirm_checkout_activity_0".equals(tag)) {
          return new NoNetworkLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_checkout_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMDELETEDIALOG: {
        if ("layout/confirm_delete_dialog_0".equals(tag)) {
          return new DeleteRecipientDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_delete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONFIRMPHOTO: {
        if ("layout/content_confirm_photo_0".equals(tag)) {
          return new CheckPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_confirm_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTIMAGEUPLOADPROGRESSDIALOG: {
        if ("layout/content_image_upload_progress_dialog_0".equals(tag)) {
          return new UploadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_image_upload_progress_dialog is invalid. Received: " + tag);
      }
      // Trace for content_indicator: the lookup gives 7, (7 - 1) / 50 is 0, so the first group
      // runs. With the tag "layout/content_indicator_0", a SignUpProgressBindingImpl is returned.
      case  LAYOUT_CONTENTINDICATOR: {
        if ("layout/content_indicator_0".equals(tag)) {
          return new SignUpProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLISTITEMS: {
        if ("layout/content_list_items_0".equals(tag)) {
          return new ContentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPHOTO: {
        if ("layout/content_photo_0".equals(tag)) {
          return new PhotoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTRECYCLERVIEW: {
        if ("layout/content_recyclerview_0".equals(tag)) {
          return new TitleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTINUESHOPPING: {
        if ("layout/continue_shopping_0".equals(tag)) {
          return new WarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTINUESHOPPINGNOTHEME: {
        if ("layout/continue_shopping_no_theme_0".equals(tag)) {
          return new WarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_shopping_no_theme is invalid. Received: " + tag);
      }
      // create_account_activity yields NoNetworkBinding, while activity_login above yields
      // NoNetworkBindingImpl. The two class names differ only by their suffix, so the pairing must
      // be read from these cases.
      case  LAYOUT_CREATEACCOUNTACTIVITY: {
        if ("layout/create_account_activity_0".equals(tag)) {
          return new NoNetworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYTIMEDIALOG: {
        if ("layout/delivery_time_dialog_0".equals(tag)) {
          return new ShopSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_time_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMEXIT: {
        if ("layout/dialog_confirm_exit_0".equals(tag)) {
          return new DialogExitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOREVIEW: {
        if ("layout/dialog_photo_review_0".equals(tag)) {
          return new PhotoReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_review is invalid. Received: " + tag);
      }
      // The binding chosen for error_dialog_autolink_layout is ErrorTextBindingImpl. As with every
      // case, a tag for any other layout, even a valid one, throws here instead of falling through
      // to another case.
      case  LAYOUT_ERRORDIALOGAUTOLINKLAYOUT: {
        if ("layout/error_dialog_autolink_layout_0".equals(tag)) {
          return new ErrorTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_dialog_autolink_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMCHECKOUT: {
        if ("layout/fragment_confirm_checkout_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECUSTOMERADDRESS: {
        if ("layout/fragment_create_customer_address_0".equals(tag)) {
          return new SignUpAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECUSTOMERID: {
        if ("layout/fragment_create_customer_id_0".equals(tag)) {
          return new CustomerIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECUSTOMERKYCSUCCESS: {
        if ("layout/fragment_create_customer_kyc_success_0".equals(tag)) {
          return new KycSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_kyc_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECUSTOMEROTP: {
        if ("layout/fragment_create_customer_otp_0".equals(tag)) {
          return new OtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECUSTOMERPHOTO: {
        if ("layout/fragment_create_customer_photo_0".equals(tag)) {
          return new CreateCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECUSTOMERPROFILE: {
        if ("layout/fragment_create_customer_profile_0".equals(tag)) {
          return new CreateCustomerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECUSTOMERPROFILECREATED: {
        if ("layout/fragment_create_customer_profile_created_0".equals(tag)) {
          return new CreateProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_profile_created is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECUSTOMERSIGNATURE: {
        if ("layout/fragment_create_customer_signature_0".equals(tag)) {
          return new SignatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_signature is invalid. Received: " + tag);
      }
      // fragment_create_customer_terms_n_condition builds TermsAndConditionsBindingImpl, and
      // fragment_ts_and_cs further down builds TermsAndConditionsBindingImpl2. These are two
      // separate layouts with two separate classes.
      case  LAYOUT_FRAGMENTCREATECUSTOMERTERMSNCONDITION: {
        if ("layout/fragment_create_customer_terms_n_condition_0".equals(tag)) {
          return new TermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_terms_n_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERINFORMATION: {
        if ("layout/fragment_customer_information_0".equals(tag)) {
          return new SignUpFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTIONCENTRE: {
        if ("layout/fragment_distribution_centre_0".equals(tag)) {
          return new ShoppingTypesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distribution_centre is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOCONFIRMATION: {
        if ("layout/fragment_photo_confirmation_0".equals(tag)) {
          return new PhotoConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOINFO: {
        if ("layout/fragment_photo_info_0".equals(tag)) {
          return new TakePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTBROWSING: {
        if ("layout/fragment_product_browsing_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_browsing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTSANDCS: {
        if ("layout/fragment_ts_and_cs_0".equals(tag)) {
          return new TermsAndConditionsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_and_cs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYOTP: {
        if ("layout/fragment_verify_otp_0".equals(tag)) {
          return new PinLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWDELIVERYMETHODS: {
        if ("layout/fragment_view_deliverymethods_0".equals(tag)) {
          return new DeliveryMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_deliverymethods is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDIMAGE: {
        if ("layout/grid_image_0".equals(tag)) {
          return new GridImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_image is invalid. Received: " + tag);
      }
      // grid_image_button is paired with HomeCardImageBindingImpl and grid_image_title_subtitle
      // with HomeCardBinding6. The HomeCard family of classes is spread across both groups, so a
      // search for one class may need both switch methods.
      case  LAYOUT_GRIDIMAGEBUTTON: {
        if ("layout/grid_image_button_0".equals(tag)) {
          return new HomeCardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_image_button is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDIMAGETITLESUBTITLE: {
        if ("layout/grid_image_title_subtitle_0".equals(tag)) {
          return new HomeCardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_image_title_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTOFSTOCK: {
        if ("layout/item_out_of_stock_0".equals(tag)) {
          return new OutOfStockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_of_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISABLEDCOLLECTIONPOINT: {
        if ("layout/layout_disabled_collection_point_0".equals(tag)) {
          return new ShopWarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_disabled_collection_point is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALAICHAPRIMEDIALOG: {
        if ("layout/layout_malaicha_prime_dialog_0".equals(tag)) {
          return new PrimeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_malaicha_prime_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLUSMINUS: {
        if ("layout/layout_plus_minus_0".equals(tag)) {
          return new QuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_plus_minus is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREMOVEVOUCHERPOPUP: {
        if ("layout/layout_remove_voucher_popup_0".equals(tag)) {
          return new OrderWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remove_voucher_popup is invalid. Received: " + tag);
      }
      // payment_dialog is served by DialogTwoButtonBinding2. This is one of several classes that
      // carry a numeric suffix in this mapper, and the suffix only tells them apart from similarly
      // named classes.
      case  LAYOUT_PAYMENTDIALOG: {
        if ("layout/payment_dialog_0".equals(tag)) {
          return new DialogTwoButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTITEM: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REORDERLAYOUT: {
        if ("layout/reorder_layout_0".equals(tag)) {
          return new ReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHPLAYOUT: {
        if ("layout/row_hp_layout_0".equals(tag)) {
          return new HelloPaisaRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_hp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINVALIDVOUCHERS: {
        if ("layout/row_invalid_vouchers_0".equals(tag)) {
          return new VoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_invalid_vouchers is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCITY: {
        if ("layout/row_item_city_0".equals(tag)) {
          return new CityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_city is invalid. Received: " + tag);
      }
      // row_item_distribution is local index 50, the last one this group handles, because (50 - 1)
      // / 50 is 0. Index 51 already belongs to the second group.
      case  LAYOUT_ROWITEMDISTRIBUTION: {
        if ("layout/row_item_distribution_0".equals(tag)) {
          return new CollectionPointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_distribution is invalid. Received: " + tag);
      }
    }
    // Reached only when sub matches no case, for example 51 or 0. In that case the method gives
    // null instead of throwing, so a layout whose constant lands in this range without a case here
    // would quietly produce no binding.
    return null;
  }

  /**
   * Builds the binding for local indices 51 through 71, which getDataBinder sends when (index - 1)
   * / 50 is 1. It has the same contract as the first group: a new binding on an exact tag match,
   * IllegalArgumentException on any other tag, and null for an index with no case.
   */
  private final ViewDataBinding createBindingsSecondGroup(DataBindingComponent component,
      android.view.View view, int sub, Object tag) {
    switch (sub) {
      // Trace for row_item_id_type: the lookup gives 51, and (51 - 1) / 50 is 1, so getDataBinder
      // calls this method. With the tag "layout/row_item_id_type_0", an IdTypeItemBinding is
      // returned.
      case  LAYOUT_ROWITEMIDTYPE: {
        if ("layout/row_item_id_type_0".equals(tag)) {
          return new IdTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_id_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMNATIONALITY: {
        if ("layout/row_item_nationality_0".equals(tag)) {
          return new NationalityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_nationality is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMPROVINCE: {
        if ("layout/row_item_province_0".equals(tag)) {
          return new ProvinceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMSHOPPINGTYPE: {
        if ("layout/row_item_shopping_type_0".equals(tag)) {
          return new ShoppingTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_shopping_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLASTORDERMALAICHA: {
        if ("layout/row_last_order_malaicha_0".equals(tag)) {
          return new LastOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_last_order_malaicha is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOGOTITLESUBTITLE: {
        if ("layout/row_logo_title_subtitle_0".equals(tag)) {
          return new RowLogoTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_logo_title_subtitle is invalid. Received: " + tag);
      }
      // row_recipient_selection builds RecipientItemBinding2. The tag string must match the
      // resource name exactly, underscores included, since equals compares the whole string.
      case  LAYOUT_ROWRECIPIENTSELECTION: {
        if ("layout/row_recipient_selection_0".equals(tag)) {
          return new RecipientItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recipient_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVALIDVOUCHERS: {
        if ("layout/row_valid_vouchers_0".equals(tag)) {
          return new VoucherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_valid_vouchers is invalid. Received: " + tag);
      }
      // scan_product_activity is index 59, and (59 - 1) / 50 is 1, so it belongs here even though
      // its name sorts among the row and store layouts.
      case  LAYOUT_SCANPRODUCTACTIVITY: {
        if ("layout/scan_product_activity_0".equals(tag)) {
          return new ScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_product_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECATEGORYFRAGMENT: {
        if ("layout/store_category_fragment_0".equals(tag)) {
          return new CategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTALLAYOUT: {
        if ("layout/total_layout_0".equals(tag)) {
          return new CheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_layout is invalid. Received: " + tag);
      }
      // The two_column and two_row layouts from here on each map to a HomeCard, HomeCardGroceries,
      // HomeCardBasket or GroceriesCard class. The number suffixes on those classes do not follow
      // the order of the layouts.
      case  LAYOUT_TWOCOLUMNIMAGESMALLTEXT: {
        if ("layout/two_column_image_small_text_0".equals(tag)) {
          return new HomeCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for two_column_image_small_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOCOLUMNIMAGETEXT: {
        if ("layout/two_column_image_text_0".equals(tag)) {
          return new HomeCardGroceriesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for two_column_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOCOLUMNSMALLTEXTIMAGE: {
        if ("layout/two_column_small_text_image_0".equals(tag)) {
          return new HomeCardBasketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for two_column_small_text_image is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOCOLUMNTEXTIMAGE: {
        if ("layout/two_column_text_image_0".equals(tag)) {
          return new HomeCardBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for two_column_text_image is invalid. Received: " + tag);
      }
      // two_row_big_image_text builds HomeCardBinding2 and two_row_text_big_image below builds
      // HomeCardBinding4. The two layout names hold the same words in a different order, so they
      // are easy to confuse when editing.
      case  LAYOUT_TWOROWBIGIMAGETEXT: {
        if ("layout/two_row_big_image_text_0".equals(tag)) {
          return new HomeCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for two_row_big_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOROWCENTERTEXTIMAGE: {
        if ("layout/two_row_center_text_image_0".equals(tag)) {
          return new HomeCardGroceriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for two_row_center_text_image is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOROWIMAGECENTERTEXT: {
        if ("layout/two_row_image_center_text_0".equals(tag)) {
          return new HomeCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for two_row_image_center_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOROWIMAGETEXT: {
        if ("layout/two_row_image_text_0".equals(tag)) {
          return new GroceriesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_row_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOROWTEXTBIGIMAGE: {
        if ("layout/two_row_text_big_image_0".equals(tag)) {
          return new HomeCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for two_row_text_big_image is invalid. Received: " + tag);
      }
      // two_row_text_image is index 71, the highest local index, and (71 - 1) / 50 gives 1. A
      // 101st layout would compute group 2, which getDataBinder has no case for.
      case  LAYOUT_TWOROWTEXTIMAGE: {
        if ("layout/two_row_text_image_0".equals(tag)) {
          return new HomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_row_text_image is invalid. Received: " + tag);
      }
    }
    // Any index outside 51 to 71 that reaches this method, for example 50, falls through the
    // switch and returns null.
    return null;
  }

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key that is not present.
   * getDataBinder treats 0 as "not one of these layouts", so no constant may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  /**
   * The constants run in a gapless sequence from 1 to 71 in the same order as the puts below, and
   * each value is used exactly once. Two layouts sharing a value would send both to the same case.
   */
  private static final int LAYOUT_CATEGORYLISTITEM = 2;

  private static final int LAYOUT_CONFIRMCHECKOUTACTIVITY = 3;

  private static final int LAYOUT_CONFIRMDELETEDIALOG = 4;

  private static final int LAYOUT_CONTENTCONFIRMPHOTO = 5;

  private static final int LAYOUT_CONTENTIMAGEUPLOADPROGRESSDIALOG = 6;

  private static final int LAYOUT_CONTENTINDICATOR = 7;

  private static final int LAYOUT_CONTENTLISTITEMS = 8;

  private static final int LAYOUT_CONTENTPHOTO = 9;

  private static final int LAYOUT_CONTENTRECYCLERVIEW = 10;

  private static final int LAYOUT_CONTINUESHOPPING = 11;

  private static final int LAYOUT_CONTINUESHOPPINGNOTHEME = 12;

  private static final int LAYOUT_CREATEACCOUNTACTIVITY = 13;

  private static final int LAYOUT_DELIVERYTIMEDIALOG = 14;

  private static final int LAYOUT_DIALOGCONFIRMEXIT = 15;

  private static final int LAYOUT_DIALOGPHOTOREVIEW = 16;

  private static final int LAYOUT_ERRORDIALOGAUTOLINKLAYOUT = 17;

  /**
   * Index 18 belongs to fragment_confirm_checkout, whose case returns OrderSummaryBinding. The
   * constant's value is what links the lookup entry to that case.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMCHECKOUT = 18;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMERADDRESS = 19;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMERID = 20;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMERKYCSUCCESS = 21;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMEROTP = 22;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMERPHOTO = 23;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMERPROFILE = 24;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMERPROFILECREATED = 25;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMERSIGNATURE = 26;

  private static final int LAYOUT_FRAGMENTCREATECUSTOMERTERMSNCONDITION = 27;

  private static final int LAYOUT_FRAGMENTCUSTOMERINFORMATION = 28;

  private static final int LAYOUT_FRAGMENTDISTRIBUTIONCENTRE = 29;

  private static final int LAYOUT_FRAGMENTPHOTOCONFIRMATION = 30;

  private static final int LAYOUT_FRAGMENTPHOTOINFO = 31;

  private static final int LAYOUT_FRAGMENTPRODUCTBROWSING = 32;

  private static final int LAYOUT_FRAGMENTTSANDCS = 33;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 34;

  private static final int LAYOUT_FRAGMENTVIEWDELIVERYMETHODS = 35;

  /**
   * Indices 36 to 38 cover the three grid layouts, and all of them fall in the first group since
   * they are at most 50.
   */
  private static final int LAYOUT_GRIDIMAGE = 36;

  private static final int LAYOUT_GRIDIMAGEBUTTON = 37;

  private static final int LAYOUT_GRIDIMAGETITLESUBTITLE = 38;

  private static final int LAYOUT_ITEMOUTOFSTOCK = 39;

  private static final int LAYOUT_LAYOUTDISABLEDCOLLECTIONPOINT = 40;

  private static final int LAYOUT_LAYOUTMALAICHAPRIMEDIALOG = 41;

  private static final int LAYOUT_LAYOUTPLUSMINUS = 42;

  private static final int LAYOUT_LAYOUTREMOVEVOUCHERPOPUP = 43;

  private static final int LAYOUT_PAYMENTDIALOG = 44;

  private static final int LAYOUT_PRODUCTLISTITEM = 45;

  private static final int LAYOUT_REORDERLAYOUT = 46;

  private static final int LAYOUT_ROWHPLAYOUT = 47;

  private static final int LAYOUT_ROWINVALIDVOUCHERS = 48;

  private static final int LAYOUT_ROWITEMCITY = 49;

  /**
   * The last index of the first group: (50 - 1) / 50 = 0, so it is handled by
   * createBindingsFirstGroup.
   */
  private static final int LAYOUT_ROWITEMDISTRIBUTION = 50;

  /**
   * The first index of the second group: (51 - 1) / 50 = 1, so it is handled by
   * createBindingsSecondGroup.
   */
  private static final int LAYOUT_ROWITEMIDTYPE = 51;

  private static final int LAYOUT_ROWITEMNATIONALITY = 52;

  private static final int LAYOUT_ROWITEMPROVINCE = 53;

  private static final int LAYOUT_ROWITEMSHOPPINGTYPE = 54;

  private static final int LAYOUT_ROWLASTORDERMALAICHA = 55;

  private static final int LAYOUT_ROWLOGOTITLESUBTITLE = 56;

  private static final int LAYOUT_ROWRECIPIENTSELECTION = 57;

  private static final int LAYOUT_ROWVALIDVOUCHERS = 58;

  private static final int LAYOUT_SCANPRODUCTACTIVITY = 59;

  private static final int LAYOUT_STORECATEGORYFRAGMENT = 60;

  /**
   * total_layout is index 61, served by CheckoutBindingImpl in the second group.
   */
  private static final int LAYOUT_TOTALLAYOUT = 61;

  private static final int LAYOUT_TWOCOLUMNIMAGESMALLTEXT = 62;

  private static final int LAYOUT_TWOCOLUMNIMAGETEXT = 63;

  private static final int LAYOUT_TWOCOLUMNSMALLTEXTIMAGE = 64;

  private static final int LAYOUT_TWOCOLUMNTEXTIMAGE = 65;

  private static final int LAYOUT_TWOROWBIGIMAGETEXT = 66;

  private static final int LAYOUT_TWOROWCENTERTEXTIMAGE = 67;

  private static final int LAYOUT_TWOROWIMAGECENTERTEXT = 68;

  private static final int LAYOUT_TWOROWIMAGETEXT = 69;

  private static final int LAYOUT_TWOROWTEXTBIGIMAGE = 70;

  /**
   * The highest index and the table's entry count are both 71, which matches the initial capacity
   * passed to the SparseIntArray.
   */
  private static final int LAYOUT_TWOROWTEXTIMAGE = 71;

  // Maps R.layout ids to the local indices used by the factory switches.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Keys are the app's R.layout resource ids and values are the local constants. A put with a
    // key that is already present replaces the old value, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // The order of these puts does not affect lookups, since SparseIntArray keeps its keys sorted
    // and searches them. The puts are listed in the same order as the constants only to keep them
    // easy to compare.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.confirm_checkout_activity, LAYOUT_CONFIRMCHECKOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.confirm_delete_dialog, LAYOUT_CONFIRMDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.content_confirm_photo, LAYOUT_CONTENTCONFIRMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.content_image_upload_progress_dialog, LAYOUT_CONTENTIMAGEUPLOADPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.content_indicator, LAYOUT_CONTENTINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.content_list_items, LAYOUT_CONTENTLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.content_photo, LAYOUT_CONTENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.content_recyclerview, LAYOUT_CONTENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.continue_shopping, LAYOUT_CONTINUESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.continue_shopping_no_theme, LAYOUT_CONTINUESHOPPINGNOTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.create_account_activity, LAYOUT_CREATEACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.delivery_time_dialog, LAYOUT_DELIVERYTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.dialog_confirm_exit, LAYOUT_DIALOGCONFIRMEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.dialog_photo_review, LAYOUT_DIALOGPHOTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.error_dialog_autolink_layout, LAYOUT_ERRORDIALOGAUTOLINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_confirm_checkout, LAYOUT_FRAGMENTCONFIRMCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_address, LAYOUT_FRAGMENTCREATECUSTOMERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_id, LAYOUT_FRAGMENTCREATECUSTOMERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_kyc_success, LAYOUT_FRAGMENTCREATECUSTOMERKYCSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_otp, LAYOUT_FRAGMENTCREATECUSTOMEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_photo, LAYOUT_FRAGMENTCREATECUSTOMERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_profile, LAYOUT_FRAGMENTCREATECUSTOMERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_profile_created, LAYOUT_FRAGMENTCREATECUSTOMERPROFILECREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_signature, LAYOUT_FRAGMENTCREATECUSTOMERSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_create_customer_terms_n_condition, LAYOUT_FRAGMENTCREATECUSTOMERTERMSNCONDITION);
    // fragment_customer_information maps to 28, so a view inflated from it reaches the case that
    // builds SignUpFormBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_customer_information, LAYOUT_FRAGMENTCUSTOMERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_distribution_centre, LAYOUT_FRAGMENTDISTRIBUTIONCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_photo_confirmation, LAYOUT_FRAGMENTPHOTOCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_photo_info, LAYOUT_FRAGMENTPHOTOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_product_browsing, LAYOUT_FRAGMENTPRODUCTBROWSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_ts_and_cs, LAYOUT_FRAGMENTTSANDCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.fragment_view_deliverymethods, LAYOUT_FRAGMENTVIEWDELIVERYMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.grid_image, LAYOUT_GRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.grid_image_button, LAYOUT_GRIDIMAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.grid_image_title_subtitle, LAYOUT_GRIDIMAGETITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.item_out_of_stock, LAYOUT_ITEMOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.layout_disabled_collection_point, LAYOUT_LAYOUTDISABLEDCOLLECTIONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.layout_malaicha_prime_dialog, LAYOUT_LAYOUTMALAICHAPRIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.layout_plus_minus, LAYOUT_LAYOUTPLUSMINUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.layout_remove_voucher_popup, LAYOUT_LAYOUTREMOVEVOUCHERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.payment_dialog, LAYOUT_PAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.reorder_layout, LAYOUT_REORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_hp_layout, LAYOUT_ROWHPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_invalid_vouchers, LAYOUT_ROWINVALIDVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_item_city, LAYOUT_ROWITEMCITY);
    // This is the last entry sent to the first switch method. The entry below it, with index 51,
    // is the first one sent to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_item_distribution, LAYOUT_ROWITEMDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_item_id_type, LAYOUT_ROWITEMIDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_item_nationality, LAYOUT_ROWITEMNATIONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_item_province, LAYOUT_ROWITEMPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_item_shopping_type, LAYOUT_ROWITEMSHOPPINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_last_order_malaicha, LAYOUT_ROWLASTORDERMALAICHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_logo_title_subtitle, LAYOUT_ROWLOGOTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_recipient_selection, LAYOUT_ROWRECIPIENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.row_valid_vouchers, LAYOUT_ROWVALIDVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.scan_product_activity, LAYOUT_SCANPRODUCTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.store_category_fragment, LAYOUT_STORECATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.total_layout, LAYOUT_TOTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_column_image_small_text, LAYOUT_TWOCOLUMNIMAGESMALLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_column_image_text, LAYOUT_TWOCOLUMNIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_column_small_text_image, LAYOUT_TWOCOLUMNSMALLTEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_column_text_image, LAYOUT_TWOCOLUMNTEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_row_big_image_text, LAYOUT_TWOROWBIGIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_row_center_text_image, LAYOUT_TWOROWCENTERTEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_row_image_center_text, LAYOUT_TWOROWIMAGECENTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_row_image_text, LAYOUT_TWOROWIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_row_text_big_image, LAYOUT_TWOROWTEXTBIGIMAGE);
    // After this line all 71 layouts are mapped. Any R.layout id missing from this block returns 0
    // from get, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(za.co.normelix.malaicha.R.layout.two_row_text_image, LAYOUT_TWOROWTEXTIMAGE);
  }

  /**
   * Returns the mappers this one depends on, so the binding framework also consults the androidx
   * base adapters mapper for layouts and ids this class does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and the list is not stored in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view. It returns null when layoutId is not in the table,
   * throws RuntimeException when the view has no tag, and otherwise returns whatever the chosen
   * group method gives, which may be an IllegalArgumentException for a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.total_layout yields 61, while an id that was never put yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value means the layout is one of the 71. The check on the tag below is
    // skipped for unknown ids, so those return null even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The group methods then compare it with the
      // expected layout string.
      final Object tag = view.getTag();
      // A null tag is rejected before any group is chosen, so a known layout on an untagged view
      // always ends in this exception rather than an IllegalArgumentException from a switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers indices 1 to 50, for example 18: (18 - 1) / 50 = 0.
        case 0: {
          return createBindingsFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers indices 51 to 71, for example 71: (71 - 1) / 50 = 1.
        case 1: {
          return createBindingsSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id that is not in the table, or for a group other than 0 or 1, which the
    // current 71 indices never produce.
    return null;
  }

  /**
   * Handles a layout whose bindings span several root views. Here it only checks the tag of the
   * first view, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so an unknown id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the id was known and the tag present, this overload builds no binding and
    // returns null.
    return null;
  }
}
