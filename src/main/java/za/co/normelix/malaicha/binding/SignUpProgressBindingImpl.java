/*
 * Colours a five-step sign-up indicator from a single Integer progress value. setProgress, or
 * setVariable with id 14, stores the value, marks bit 0x1 and asks for a rebind. executeBindings
 * then takes and clears the dirty bits under the lock. When the progress bit or the full-refresh
 * bit 0x2 is set, it gives each step view a primary or grey round background and each label a
 * primary or grey text colour. Steps 1 to 4 light up once progress reaches their number, while
 * step 5 lights up only when progress equals 5.
 */
package za.co.normelix.malaicha.binding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class SignUpProgressBindingImpl extends ContentIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five containers in slots 11 to 15 are found by view id. The root and the ten step
        // views in slots 0 to 10 carry binding tags, which the constructor clears once each is
        // held in a field.
        sViewsWithIds.put(R.id.layout_profile, 11);
        sViewsWithIds.put(R.id.layout_id, 12);
        sViewsWithIds.put(R.id.layout_address, 13);
        sViewsWithIds.put(R.id.layout_terms, 14);
        sViewsWithIds.put(R.id.layout_sign, 15);
    }

    /**
     * Bit 0x1 marks a new progress value and bit 0x2 a full refresh; starting at -1 makes the
     * first pass pending.
     */
    private long mDirtyFlags = -1L;

    public SignUpProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private SignUpProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position; a view
        // of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.step3Text.setTag(null);
        this.step2Text.setTag(null);
        this.step1Text.setTag(null);
        this.step5Text.setTag(null);
        this.step5Layout.setTag(null);
        this.step4Layout.setTag(null);
        this.step1Layout.setTag(null);
        this.step3Layout.setTag(null);
        this.step2Layout.setTag(null);
        this.step4Text.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit and requests a rebind, so the indicator is
        // coloured even if setProgress is never called; progress is then null and every step is
        // grey.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the -1 set at construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            // Only id 14 is taken, and other ids return false. A non-Integer value throws
            // ClassCastException, while null is accepted and later read as 0.
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.progress = Progress;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses to read and clear the flags, so a
            // value set while a pass runs still triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a progress set during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all five tests see the same value even if
        // setProgress runs meanwhile.
        java.lang.Integer progress = this.progress;
        boolean step2ActiveGreaterThanOrEqualTo2 = false;
        boolean step3ActiveGreaterThanOrEqualTo3 = false;
        boolean step4ActiveGreaterThanOrEqualTo4 = false;
        boolean step5ActiveEqualsY5 = false;
        boolean step1ActiveGreaterThanOrEqualTo1 = false;
        Drawable step1LayoutAndroidDrawableRoundPrimaryColorButtonStep1LayoutAndroidDrawableRoundGreyButton = null;
        Drawable step2LayoutAndroidDrawableRoundPrimaryColorButtonStep2LayoutAndroidDrawableRoundGreyButton = null;
        Drawable step3LayoutAndroidDrawableRoundPrimaryColorButtonStep3LayoutAndroidDrawableRoundGreyButton = null;
        Drawable step4LayoutAndroidDrawableRoundPrimaryColorButtonStep4LayoutAndroidDrawableRoundGreyButton = null;
        Drawable step5LayoutAndroidDrawableRoundPrimaryColorButtonStep5LayoutAndroidDrawableRoundGreyButton = null;
        // Colour ints start at 0 and drawables at null. They are only filled when a dirty bit is
        // set, and the views are only written under the same condition, so these defaults never
        // reach a view.
        int step1TextStep1TextColor = 0;
        int step2TextStep2TextColor = 0;
        int step3TextStep3TextColor = 0;
        int step4TextStep4TextColor = 0;
        int step5TextStep5TextColor = 0;

        // safeUnbox turns a null progress into 0, so null leaves every step grey. For example,
        // progress 3 lights steps 1 to 3 and greys 4 and 5, and progress 5 lights all five.
        // Progress 6 lights steps 1 to 4 but greys step 5, whose test is equality.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(progress)
                step2ActiveGreaterThanOrEqualTo2 = safeUnbox(progress) >= 2;
                // read ViewDataBinding.safeUnbox(progress)
                step3ActiveGreaterThanOrEqualTo3 = safeUnbox(progress) >= 3;
                // read ViewDataBinding.safeUnbox(progress)
                step4ActiveGreaterThanOrEqualTo4 = safeUnbox(progress) >= 4;
                // read ViewDataBinding.safeUnbox(progress)
                step5ActiveEqualsY5 = safeUnbox(progress) == 5;
                // read ViewDataBinding.safeUnbox(progress)
                step1ActiveGreaterThanOrEqualTo1 = safeUnbox(progress) >= 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(step2ActiveGreaterThanOrEqualTo2) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(step3ActiveGreaterThanOrEqualTo3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(step4ActiveGreaterThanOrEqualTo4) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(step5ActiveEqualsY5) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(step1ActiveGreaterThanOrEqualTo1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

            // every step reached so far is highlighted, the rest stay grey
            step2LayoutAndroidDrawableRoundPrimaryColorButtonStep2LayoutAndroidDrawableRoundGreyButton = step2ActiveGreaterThanOrEqualTo2 ? AppCompatResources.getDrawable(step2Layout.getContext(), R.drawable.round_primary_color_button) : AppCompatResources.getDrawable(step2Layout.getContext(), R.drawable.round_grey_button);
            // getColorFromResource resolves colorPrimary or colorGreyTint20 through the label view
            // itself. Like the drawables, each value is looked up again on every pass rather than
            // kept.
            step2TextStep2TextColor = step2ActiveGreaterThanOrEqualTo2 ? getColorFromResource(step2Text, R.color.colorPrimary) : getColorFromResource(step2Text, R.color.colorGreyTint20);
            step3TextStep3TextColor = step3ActiveGreaterThanOrEqualTo3 ? getColorFromResource(step3Text, R.color.colorPrimary) : getColorFromResource(step3Text, R.color.colorGreyTint20);
            step3LayoutAndroidDrawableRoundPrimaryColorButtonStep3LayoutAndroidDrawableRoundGreyButton = step3ActiveGreaterThanOrEqualTo3 ? AppCompatResources.getDrawable(step3Layout.getContext(), R.drawable.round_primary_color_button) : AppCompatResources.getDrawable(step3Layout.getContext(), R.drawable.round_grey_button);
            step4TextStep4TextColor = step4ActiveGreaterThanOrEqualTo4 ? getColorFromResource(step4Text, R.color.colorPrimary) : getColorFromResource(step4Text, R.color.colorGreyTint20);
            step4LayoutAndroidDrawableRoundPrimaryColorButtonStep4LayoutAndroidDrawableRoundGreyButton = step4ActiveGreaterThanOrEqualTo4 ? AppCompatResources.getDrawable(step4Layout.getContext(), R.drawable.round_primary_color_button) : AppCompatResources.getDrawable(step4Layout.getContext(), R.drawable.round_grey_button);
            // Step 5 uses the equality test, so its label and background differ from steps 1 to 4
            // whenever progress is above 5.
            step5TextStep5TextColor = step5ActiveEqualsY5 ? getColorFromResource(step5Text, R.color.colorPrimary) : getColorFromResource(step5Text, R.color.colorGreyTint20);
            step5LayoutAndroidDrawableRoundPrimaryColorButtonStep5LayoutAndroidDrawableRoundGreyButton = step5ActiveEqualsY5 ? AppCompatResources.getDrawable(step5Layout.getContext(), R.drawable.round_primary_color_button) : AppCompatResources.getDrawable(step5Layout.getContext(), R.drawable.round_grey_button);
            step1TextStep1TextColor = step1ActiveGreaterThanOrEqualTo1 ? getColorFromResource(step1Text, R.color.colorPrimary) : getColorFromResource(step1Text, R.color.colorGreyTint20);
            step1LayoutAndroidDrawableRoundPrimaryColorButtonStep1LayoutAndroidDrawableRoundGreyButton = step1ActiveGreaterThanOrEqualTo1 ? AppCompatResources.getDrawable(step1Layout.getContext(), R.drawable.round_primary_color_button) : AppCompatResources.getDrawable(step1Layout.getContext(), R.drawable.round_grey_button);
        }
        // Either bit 0x1 or bit 0x2 leads here, so invalidateAll alone reapplies all ten colours
        // and backgrounds from the current progress.
        if ((dirtyFlags & 0x3L) != 0) {

            this.step3Text.setTextColor(step3TextStep3TextColor);
            this.step2Text.setTextColor(step2TextStep2TextColor);
            this.step1Text.setTextColor(step1TextStep1TextColor);
            this.step5Text.setTextColor(step5TextStep5TextColor);
            // ViewBindingAdapter.setBackground replaces each step view's background with the round
            // drawable chosen above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step5Layout, step5LayoutAndroidDrawableRoundPrimaryColorButtonStep5LayoutAndroidDrawableRoundGreyButton);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step4Layout, step4LayoutAndroidDrawableRoundPrimaryColorButtonStep4LayoutAndroidDrawableRoundGreyButton);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step1Layout, step1LayoutAndroidDrawableRoundPrimaryColorButtonStep1LayoutAndroidDrawableRoundGreyButton);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step3Layout, step3LayoutAndroidDrawableRoundPrimaryColorButtonStep3LayoutAndroidDrawableRoundGreyButton);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step2Layout, step2LayoutAndroidDrawableRoundPrimaryColorButtonStep2LayoutAndroidDrawableRoundGreyButton);
            // Each write targets a different view, so the order of these calls does not change the
            // result.
            this.step4Text.setTextColor(step4TextStep4TextColor);
        }
    }
}
