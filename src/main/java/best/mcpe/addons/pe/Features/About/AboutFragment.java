/*
 * About screen that inflates its layout, binds click handlers and changes the host's toolbar while
 * it is shown. On creation it switches the host to a back icon, and on destroy it calls settingUI
 * to restore the toolbar. Both calls cast the context, so the fragment must be hosted by
 * MainActivity or they throw ClassCastException. Each of the five icons goes through onClick to
 * one helper that opens a profile, a page or an email draft.
 */
package best.mcpe.addons.pe.Features.About;

import PACore.View.FragmentPattern;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.Utils;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class AboutFragment extends FragmentPattern {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must happen before the view is returned, so that the five @OnClick handlers are
        // attached to this layout.
        ButterKnife.bind(this, view);

        ((MainActivity) getContext()).setBackIcon();


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getContext()).settingUI();
    }

    @OnClick({R.id.ic_facebook, R.id.ic_youtube, R.id.ic_twitter, R.id.ic_translate, R.id.ic_email})
    public void onClick(View view) {
        // An id outside the five cases does nothing.
        switch (view.getId()) {
            case R.id.ic_facebook:
                gotoFacebook();
                break;
            case R.id.ic_youtube:
                gotoYouTube();
                break;
            case R.id.ic_twitter:
                gotoTwitter();
                break;
            case R.id.ic_translate:
                gotoTranslate();
                break;
            case R.id.ic_email:
                gotoEmail();
                break;
        }
    }

    private void gotoFacebook() {
        Utils.gotoFacebook(getActivity(), "100000000000000");
    }

    private void gotoYouTube() {
        Utils.openYouTubeURL(getActivity(),"");
    }

    private void gotoTwitter() {
        // The app-specific URI is tried first. If starting it throws, for example because no
        // installed app handles the scheme, the same profile opens in the browser instead.
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=100000000000001"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_app")));
        }
    }

    private void gotoTranslate() {
        // Any failure while building or launching the email is only logged, so the tap does
        // nothing visible.
        try
        {
            Utils.sendEmail(getActivity(), new String[] { "support@app.example" }, getString(R.string.about_translate_dialog),
                    getString(R.string.about_translate_subject), getString(R.string.about_translate_content));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void gotoEmail() {
        try
        {
            Utils.sendEmail(getActivity(), new String[] { "support@app.example" }, getString(R.string.about_email_dialog),
                    getString(R.string.about_email_subject), getString(R.string.about_email_content));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
