/*
 * Checks the recipient address step's adapters without a screen. Rows are bound into a bare
 * FrameLayout parent and their text views are read. The suburb filter runs through its completion
 * callback, which waitFor polls. Because SuburbsAdapter filters the list it was given, the
 * assertions read that list directly.
 */
package za.co.normelix.malaicha.recipientaddress;

import static org.junit.Assert.assertEquals;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.db.model.addressrecipients.BeneficiaryAddressData;
import za.co.normelix.malaicha.db.model.deliverymethod.SuburbsChargeSectionData;
import za.co.normelix.malaicha.db.model.deliverymethod.SuburbsChargesModel;

/** The address rows and the suburb search of the recipient's address step. */
@RunWith(RobolectricTestRunner.class)
public class RecipientAddressAdaptersTest {

    @Rule
    public final StandInHost host = new StandInHost();

    /**
     * This layout serves only as the parent for onCreateViewHolder and is never attached to a
     * window.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void anAddressRowLeavesOutAnEmptyStreetNumber() {
        BeneficiaryAddressData withoutNumber = new BeneficiaryAddressData(2, "Bulawayo", "", "Fife St", "Suburbs");
        AddressAdapter adapter = new AddressAdapter(new ArrayList<>(Arrays.asList(withoutNumber)), address -> { });

        assertEquals("Fife St, Suburbs", text(adapter, 0, R.id.tvStreetName));
    }

    @Test
    public void theSuburbSearchIgnoresCaseAndSpacesRestoresAllWhenEmptyAndShowsThePlaceholderWhenNothingMatches() throws Exception {
        SuburbsChargeSectionData header = new SuburbsChargeSectionData(true, "Harare", new SuburbsChargesModel("", 0.0, "Harare"));
        SuburbsChargeSectionData avondale = suburb("AVONDALE");
        SuburbsChargeSectionData borrowdale = suburb("Borrowdale");
        SuburbsChargeSectionData other = suburb("Other suburb");
        // The adapter rewrites this list in place, so after each filter the test compares this
        // list rather than asking the adapter.
        ArrayList<SuburbsChargeSectionData> shown = new ArrayList<>(Arrays.asList(header, avondale, borrowdale));
        // The first argument is the section shown when no suburb matches, as the "xyz" query
        // checks.
        SuburbsAdapter adapter = new SuburbsAdapter(other, shown, section -> { });

        // "  DALE " matches AVONDALE and Borrowdale after trimming and ignoring case, and it drops
        // the header.
        filter(adapter, "  DALE ");
        assertEquals(Arrays.asList(avondale, borrowdale), shown);
        // The row shows the upper-case name as "Avondale", while the header below shows "Harare"
        // as "HARARE".
        assertEquals("Avondale", text(adapter, 0, R.id.txt_suburb_name));
        filter(adapter, "avon");
        assertEquals(Arrays.asList(avondale), shown);
        // An empty query restores the original list, header included.
        filter(adapter, "");
        assertEquals(Arrays.asList(header, avondale, borrowdale), shown);
        assertEquals("HARARE", text(adapter, 0, R.id.title));
        filter(adapter, "xyz");
        assertEquals(Arrays.asList(other), shown);
    }

    private static SuburbsChargeSectionData suburb(String name) {
        return new SuburbsChargeSectionData(false, "", new SuburbsChargesModel(name, 115.0, "Harare"));
    }

    private static void filter(SuburbsAdapter adapter, String query) throws Exception {
        boolean[] done = {false};
        // Filter results are published through the callback. The one-element array lets the lambda
        // set a flag that waitFor polls.
        adapter.getFilter().filter(query, count -> done[0] = true);
        waitFor("filter " + query, () -> done[0]);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String text(RecyclerView.Adapter adapter, int position, int id) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
