package za.co.normelix.malaicha.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.Cities;
import za.co.normelix.malaicha.db.model.cart.Voucher;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        ContextThemeWrapper screen = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(screen), layoutId, null, false);
    }

    @Test
    public void aBoundRowShowsItsVariableAfterPendingBindingsRun() {
        ViewDataBinding binding = inflate(R.layout.row_item_city);
        assertTrue(binding instanceof CityItemBindingImpl);

        assertTrue(binding.setVariable(3, new Cities(599, "Kariega", 1, "2021-07-23 09:12:00")));
        binding.executePendingBindings();

        assertEquals("Kariega", ((CityItemBindingImpl) binding).titleView.getText().toString());
    }

    @Test
    public void anIncludedLayoutIsBoundThroughItsHost() {
        NoNetworkBinding binding = inflate(R.layout.create_account_activity);

        binding.setIndicatorValue(3);
        binding.executePendingBindings();

        ContentIndicatorBinding indicator = binding.indicator;
        assertEquals(indicator.step1Text.getCurrentTextColor(), indicator.step3Text.getCurrentTextColor());
        assertNotEquals(indicator.step3Text.getCurrentTextColor(), indicator.step4Text.getCurrentTextColor());
    }

    @Test
    public void editedTextIsWrittenBackToTheBoundModel() {
        VoucherItemBinding binding = inflate(R.layout.row_valid_vouchers);
        Voucher voucher = new Voucher();
        voucher.setVoucherCode("SAVE10");
        binding.setVoucher(voucher);
        binding.executePendingBindings();
        assertEquals("SAVE10", binding.codeText.getText().toString());

        binding.codeText.setText("SAVE20");

        assertEquals("SAVE20", voucher.getVoucherCode());
    }
}
