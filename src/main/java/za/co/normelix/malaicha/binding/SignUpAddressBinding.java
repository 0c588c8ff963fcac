/*
 * Fills a six-field sign-up address form from a SignUpModel. setSignUpModel stores the model,
 * marks bit 1 and requests a rebind, while invalidateAll marks bit 2. executeBindings runs its one
 * view block when either bit is set, copying city, postal code, province, street name, street
 * number and suburb into the inputs. A prompt string from resources is substituted when city or
 * province is null. The other views are only located by id and are not bound to data.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.SignUpModel;

public class SignUpAddressBinding extends SignUpBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view from slot 0, held here and cleared of its binding tag in the constructor.
     */
    private final NestedScrollView scrollView;
    private long mDirtyFlags;

    public SignUpAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: slot 0 is the root scroll view, 1 to 6 are the EditText inputs found by tag,
        // and 7 to 19 come from sViewsWithIds.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }

    private SignUpAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[15]
                , (LinearLayout) bindings[7]
                , (View) bindings[16]
                , (MaterialButton) bindings[19]
                , (MaterialButton) bindings[18]
                , (EditText) bindings[4]
                , (TextView) bindings[12]
                , (EditText) bindings[6]
                , (TextView) bindings[14]
                , (EditText) bindings[3]
                , (TextView) bindings[11]
                , (EditText) bindings[2]
                , (TextView) bindings[10]
                , (EditText) bindings[1]
                , (TextView) bindings[9]
                , (EditText) bindings[5]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[8]
        );
        // Starts with every bit set; invalidateAll then replaces the flags with bit 2.
        this.mDirtyFlags = -1L;
        this.firstInput.setTag( null);
        this.secondInput.setTag( null);
        this.thirdInput.setTag( null);
        this.fourthInput.setTag( null);
        this.fifthInput.setTag( null);
        this.sixthInput.setTag( null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag( null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled, matching the id setSignUpModel notifies with. Any other id returns
        // false.
        if (3 == variableId) {
            this.setSignUpModel((SignUpModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSignUpModel(SignUpModel signUpModel) {
        this.mSignUpModel = signUpModel;
        synchronized (this) {
            // Bit 1 marks a new model and bit 2 a full rebind. executeBindings tests them together
            // through mask 3.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged( 3);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock so a model set during this pass schedules
        // another.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean signUpModel = false;
        boolean signUpModelProvinceNameJavaLangStringProvinceNa = false;
        String cityName = null;
        String streetNumber = null;
        String suburb = null;
        String streetName = null;
        String provinceName = null;
        String provinceNameJavaLangString;
        String postalCode = null;
        String signUpModelCityNameStringSelectYourCity = null;
        String signUpModelProvinceNamePropertySelectYourProvin = null;

        SignUpModel object = this.mSignUpModel;
        // A null model leaves every string null. Both presence flags are then false, so the
        // prompts appear while the other four inputs are cleared.
        if ((dirtyFlags & 3L) != 0L) {
            if (object != null) {
                cityName = object.cityName;
                streetNumber = object.streetNumber;
                suburb = object.suburbName;
                streetName = object.streetName;
                provinceName = object.provinceName;
                postalCode = object.postalCode;
            }

            // Presence is tested only against null, so an empty cityName or provinceName is shown
            // as it is and is not replaced by the prompt.
            signUpModel = cityName != null;
            signUpModelProvinceNameJavaLangStringProvinceNa = provinceName != null;
            if ((dirtyFlags & 3L) != 0L) {
                if (signUpModel) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (signUpModelProvinceNameJavaLangStringProvinceNa) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Fall back to the prompt text while no city or province has been picked
            String city = cityName;
            if (!signUpModel) {
                city = this.firstInput.getResources().getString(R.string.select_your_city);
            }

            // Example: with cityName null and provinceName set, firstInput gets the
            // select_your_city text and thirdInput gets the stored province.
            provinceNameJavaLangString = provinceName;
            if (!signUpModelProvinceNameJavaLangStringProvinceNa) {
                provinceNameJavaLangString = this.thirdInput.getResources().getString( R.string.select_your_province);
            }

            signUpModelCityNameStringSelectYourCity = city;
            signUpModelProvinceNamePropertySelectYourProvin = provinceNameJavaLangString;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // firstInput receives the city, second the postal code, third the province,
            // fourth the street name, fifth the street number and sixth the suburb.
            TextViewBindingAdapter.setText( this.firstInput, signUpModelCityNameStringSelectYourCity);
            // The postal code, street and suburb fields have no fallback, so a null value clears
            // them.
            TextViewBindingAdapter.setText( this.secondInput, postalCode);
            TextViewBindingAdapter.setText( this.thirdInput, signUpModelProvinceNamePropertySelectYourProvin);
            TextViewBindingAdapter.setText( this.fourthInput, streetName);
            TextViewBindingAdapter.setText( this.fifthInput, streetNumber);
            TextViewBindingAdapter.setText( this.sixthInput, suburb);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which matches mask 3 and refreshes all six inputs.
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }

    static {
        // Maps the views that carry no binding tag to slots 7 to 19. These must match the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.container_test, 7);
        sViewsWithIds.put( R.id.textView8, 8);
        sViewsWithIds.put( R.id.fragment_cc_address_tv_street_number_error, 9);
        sViewsWithIds.put( R.id.fragment_cc_address_tv_street_name_error, 10);
        sViewsWithIds.put( R.id.fragment_cc_address_tv_province_title_error, 11);
        sViewsWithIds.put( R.id.fragment_cc_address_tv_city_error, 12);
        sViewsWithIds.put( R.id.fragment_cc_address_tv_suburb_error, 13);
        sViewsWithIds.put( R.id.fragment_cc_address_tv_postal_code_error, 14);
        sViewsWithIds.put( R.id.check_box_accept, 15);
        sViewsWithIds.put( R.id.dummy_view, 16);
        sViewsWithIds.put( R.id.layout_resend_button, 17);
        sViewsWithIds.put( R.id.fragment_cc_address_bt_cancel, 18);
        sViewsWithIds.put( R.id.fragment_cc_address_bt_next, 19);
    }
}
