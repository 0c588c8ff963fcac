/*
 * Abstract view holder for a barcode scanning screen built on ZXingScannerView. Subclasses pass a
 * scan button, a close icon and area, a no-network view, the scan-product area, the scanner and a
 * product name label. Only the close area and the scanner are exposed.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ScannerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutClose;
    @NonNull
    public final ZXingScannerView scannerView;
    protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnScan, ImageView imageViewClose, ConstraintLayout layoutClose, View noNetworkLayout, ConstraintLayout layoutScanProduct, ZXingScannerView scannerView, TextView textViewProductName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutClose = layoutClose;
        this.scannerView = scannerView;
    }
}
