/*
 * A modal dialog themed with CustomDialog that shows the loading_progress layout's image, message
 * and visible progress bar, with setters for the text and image.
 */
package ralvero.app.syfapk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ralvero.app.syfapk.R;

public class LoadingDialog extends Dialog {


    ImageView loadingIm;

    public TextView progressTv;
    ProgressBar proB;

    /**
     * The view is inflated and its fields assigned here, so setMessage and setAnimain work right
     * after construction.
     */
    public LoadingDialog(Context context) {

        super(context, R.style.CustomDialog);

        setCustomDialog();

    }


    private void setCustomDialog() {

        View mView = LayoutInflater.from(getContext()).inflate(R.layout.loading_progress, null);

        // Inflating with a null parent drops the layout's root params, so wrap-content params are
        // set explicitly.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mView.setLayoutParams(layoutParams);

        loadingIm = mView.findViewById(R.id.loadingIm);
        progressTv = mView.findViewById(R.id.progressTv);
        proB = mView.findViewById(R.id.proB);

        proB.setVisibility(View.VISIBLE);


        super.setContentView(mView);

    }


    public void setMessage(String msg) {

        progressTv.setText(msg);

    }


    /**
     * Takes a drawable resource id.
     */
    public void setAnimain(int resid) {
        loadingIm.setImageResource(resid);

    }

}
