/*
 * Holds typed references to the views of a photo-check screen, so callers can reach its two
 * buttons, image and two layouts directly. The base ViewDataBinding keeps the root view and the
 * binding state.
 */
package za.co.normelix.malaicha.binding;

public abstract class CheckPhotoBaseBinding extends androidx.databinding.ViewDataBinding {

	public final com.google.android.material.button.MaterialButton firstButton;
	public final com.google.android.material.button.MaterialButton secondButton;
	public final android.widget.ImageView imageView;
	public final android.widget.RelativeLayout firstLayout;
	public final android.widget.RelativeLayout secondLayout;

	/**
	 * Takes more views than it keeps: only five are stored, and firstLayout receives the
	 * layoutClose argument. The argument order a subclass uses therefore decides which view each
	 * field points at.
	 */
	protected CheckPhotoBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, com.google.android.material.button.MaterialButton firstButton
		, com.google.android.material.button.MaterialButton secondButton
		, android.widget.ImageView imageView
		, androidx.constraintlayout.widget.ConstraintLayout layoutBtnBottom
		, androidx.constraintlayout.widget.ConstraintLayout layoutCheckPhoto
		, android.widget.RelativeLayout layoutClose
		, android.widget.RelativeLayout secondLayout
		, android.widget.TextView textViewCheckPhoto
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.imageView = imageView;
		this.firstLayout = layoutClose;
		this.secondLayout = secondLayout;
	}
}
