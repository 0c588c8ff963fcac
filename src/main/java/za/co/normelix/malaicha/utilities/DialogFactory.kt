/*
 * Builds two bottom-sheet dialogs from data-binding layouts and returns them without showing them,
 * so the caller decides when to call show(). Each view keeps only its last click listener, so in
 * the continue-shopping dialog the order of the setOnClickListener calls and the flags decide
 * which handler each button ends up with.
 */
package za.co.normelix.malaicha.utilities

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.DialogExitBindingBase
import za.co.normelix.malaicha.binding.WarningDialogBinding

class DialogFactory {

    fun createContinueShoppingDialog(
        activity: Activity, message: String?, showCallButton: Boolean,
        cancelable: Boolean, showWarning: Boolean,
        listener: View.OnClickListener, listenerCallBack: View.OnClickListener
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(activity, R.style.RoundedBottomSheetDialog)
        val binding: WarningDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.continue_shopping,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // A null message is shown as empty text, and the message is parsed as HTML.
        binding.orderMessage.text = Html.fromHtml(message ?: "")
        binding.shopButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
            }
        })
        binding.btnPleaseCallMe.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnPleaseCallMe.visibility = if (showCallButton) View.VISIBLE else View.GONE
        // This replaces the dismissing listener set just above, so a tap on this button runs only
        // listenerCallBack and closing the dialog is up to that callback.
        binding.btnPleaseCallMe.setOnClickListener(listenerCallBack)
        dialog.setCancelable(cancelable)
        // When the dialog cannot be cancelled, the shop button runs the caller's listener instead
        // of just dismissing.
        if (!cancelable) {
            binding.shopButton.setOnClickListener(listener)
        }
        // Warning mode always gives the shop button the caller's listener, whatever cancelable is,
        // relabels the buttons as confirm and cancel, and makes the close icon the way to dismiss.
        if(showWarning){
            binding.imageViewWarning.setImageResource(R.drawable.ic_take_note)
            binding.warningLayout.visibility = View.VISIBLE
            binding.imageViewClose.visibility = View.VISIBLE
            binding.imageViewClose.setOnClickListener{
                dialog.dismiss()
            }
            binding.shopButton.setOnClickListener(listener)
            binding.btnPleaseCallMe.text = activity.resources.getString(R.string.cancel)
            binding.shopButton.text = activity.resources.getString(R.string.confirm)
        }
        return dialog
    }

    fun createConfirmExitDialog(context: Context,
                                listener: View.OnClickListener,
                                listenerCallBack: View.OnClickListener
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.RoundedBottomSheetDialog)
        val binding = DataBindingUtil.inflate<DialogExitBindingBase>(
            LayoutInflater.from(context),
            R.layout.dialog_confirm_exit,
            null,
            false
        )
        dialog.setContentView(binding.root)
        binding.continueButton.setOnClickListener(listener)
        binding.whatsappButton.setOnClickListener(listenerCallBack)
        // Back presses and outside taps do not close this dialog, so the two listeners must handle
        // dismissal.
        dialog.setCancelable(false)
        return dialog
    }

}
