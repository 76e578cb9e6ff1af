/*
 * Shows a submit screen whose button opens an email for sending a submission. onCreateView
 * inflates the layout, binds the click handler through ButterKnife and calls setBackIcon on the
 * hosting activity. A click reaches goSubmit, which passes the recipient list, dialog title,
 * subject and body strings to the shared email helper.
 */
package best.mcpe.addons.pe.Features.Submit;

import PACore.View.FragmentPattern;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.Utils;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class SubmitFragment extends FragmentPattern{

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_submit, container, false);
        ButterKnife.bind(this, view);

        ((MainActivity)getContext()).setBackIcon();
        return view;
    }

    @OnClick(R.id.btnSubmit)
    public void onClick(View v) {
        goSubmit();
    }

    private void goSubmit() {
        Utils.sendEmail(getActivity(), new String[]{"submissions@mail.example"},
                getString(R.string.submit_email_dialog),
                getString(R.string.submit_email_subject),
                getString(R.string.submit_email_content));
    }
}
