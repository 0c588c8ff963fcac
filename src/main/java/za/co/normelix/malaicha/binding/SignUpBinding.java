/*
 * Declares the views and model slot shared by sign-up form bindings. A subclass passes every view
 * to the constructor in a fixed order. Six input and label pairs, the terms checkbox and the next
 * and back buttons are kept as public fields. The model is read through getSignUpModel, while
 * setting it is left to the subclass.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.db.model.SignUpModel;

public abstract class SignUpBinding extends ViewDataBinding {

	/**
	 * Written only by subclasses; getSignUpModel returns null until a subclass has stored a model.
	 */
	protected SignUpModel mSignUpModel;
	public final android.widget.CheckBox termsCheckBox;
	public final com.google.android.material.button.MaterialButton nextButton;
	public final com.google.android.material.button.MaterialButton backButton;
	public final EditText firstInput;
	public final TextView firstLabel;
	public final EditText secondInput;
	public final TextView secondLabel;
	public final EditText thirdInput;
	public final TextView thirdLabel;
	public final EditText fourthInput;
	public final TextView fourthLabel;
	public final EditText fifthInput;
	public final TextView fifthLabel;
	public final EditText sixthInput;
	public final TextView sixthLabel;

	/**
	 * layoutTerms, view7, parentLayout and loginMessageText are accepted but not stored here. The
	 * argument order must still match for the kept views to land in the right fields.
	 */
	protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
		, CheckBox termsCheckBox
		, LinearLayout layoutTerms
		, View view7
		, MaterialButton nextButton
		, MaterialButton backButton
		, EditText firstInput
		, TextView firstLabel
		, EditText secondInput
		, TextView secondLabel
		, EditText thirdInput
		, TextView thirdLabel
		, EditText fourthInput
		, TextView fourthLabel
		, EditText fifthInput
		, TextView fifthLabel
		, EditText sixthInput
		, TextView sixthLabel
		, ConstraintLayout parentLayout
		, TextView loginMessageText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.termsCheckBox = termsCheckBox;
		this.nextButton = nextButton;
		this.backButton = backButton;
		this.firstInput = firstInput;
		this.firstLabel = firstLabel;
		this.secondInput = secondInput;
		this.secondLabel = secondLabel;
		this.thirdInput = thirdInput;
		this.thirdLabel = thirdLabel;
		this.fourthInput = fourthInput;
		this.fourthLabel = fourthLabel;
		this.fifthInput = fifthInput;
		this.fifthLabel = fifthLabel;
		this.sixthInput = sixthInput;
		this.sixthLabel = sixthLabel;
	}

	public SignUpModel getSignUpModel() {
		return mSignUpModel;
	}

	/**
	 * Implementations decide how the model is stored and bound; getSignUpModel only returns
	 * mSignUpModel.
	 */
	public abstract void setSignUpModel(SignUpModel signUpModel);
}
