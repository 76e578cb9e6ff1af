/*
 * An AlertDialog subclass with a protected constructor; its onCreate only calls the AlertDialog
 * setup and adds nothing.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class UnlockSuccessDialog extends AlertDialog {
    protected UnlockSuccessDialog( Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
