/*
 * A barcode capture screen that behaves exactly as the library's CaptureActivity.
 */
package id.caldafen.asiangames2018;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScannerNtapActivity extends CaptureActivity {
}
