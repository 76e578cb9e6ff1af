/*
 * Reads a bundled XML FAQ into a DOM document and turns each entry element into a map of question,
 * answer, image URL and link. The maps are shown through QuestionAdapter. loadLocalDataFile fills
 * doc and then calls showListview, which rebuilds the shared questionList and sets a fresh adapter
 * on the list. The dataLoader task can instead fetch the document from a URL while online, showing
 * a progress dialog, and it calls showListview again when done. The floating button starts an
 * email to support.
 */
package best.mcpe.addons.pe.Features.Question;

import PACore.View.FragmentPattern;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.Utils;
import best.mcpe.addons.pe.Utils.XMLParser;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class QuestionFragment extends FragmentPattern {

    private XMLParser parser = new XMLParser();
    private Document doc;

    private ListView list;
    private QuestionAdapter adapter;

    public static final String KEY_ENTRY = "entry";
    public static final String KEY_QUESTION = "question";
    public static final String KEY_LINK = "link";
    public static final String KEY_IMAGE_URL = "image_url";
    public static final String KEY_ANSWER = "answer";

    /**
     * Static, so every instance of this fragment shares it. The adapter holds this same list, so
     * clearing it in showListview also empties the adapter's rows until they are refilled.
     */
    public static ArrayList<HashMap<String, String>> questionList = new ArrayList<>();

    private ProgressDialog mProgressDialog;

    /**
     * One task object per fragment; an AsyncTask can be executed only once, and the dialog's
     * cancel listener cancels this same object.
     */
    final dataLoader questionLoader = new dataLoader();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_questions, container, false);
        ButterKnife.bind(this, view);
        list = (ListView) view.findViewById(R.id.question_list);

        // Parsing runs synchronously on the main thread before the view is returned. list must
        // already be set, because showListview attaches the adapter to it.
        loadLocalDataFile();
        ((MainActivity) getContext()).setBackIcon();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*Handler all click event is declared here*/
    @OnClick(R.id.fab_question)
    public void onClick(View v) {
        String message;
        String subject;
        String emailInfor;
        String mailToDev = "support@mail.example";

        emailInfor = getString(R.string.question_email_dialog);
        subject = getString(R.string.question_email_subject);
        message = getString(R.string.question_email_content);
        // Sends to a single recipient with the dialog, subject and body texts taken from string
        // resources.
        Utils.sendEmail(getActivity(), new String[]{mailToDev}, emailInfor, subject, message);
    }

    protected void loadLocalDataFile() {
        try {
            InputStream is = getResources().openRawResource(R.raw.faq);
            ByteArrayOutputStream builder = new ByteArrayOutputStream();

            byte[] byteArray = new byte[1024];

            try {
                int read;
                // read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
                // bytes is copied unchanged.
                while ((read = is.read(byteArray)) >= 0) {
                    // Decoded once at the end, so no character is split between chunks.
                    builder.write(byteArray, 0, read);
                }
            } catch (IOException e) {
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }

            String xml = builder.toString("UTF-8");
            // If reading or parsing throws, doc keeps its earlier value, which is null on the
            // first run.
            doc = parser.getDomElement(xml);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try, so it runs even when loading failed. A null doc then throws
        // inside showListview's own try, leaving the list without an adapter.
        showListview();
    }

    public void showListview() {
        // Cleared first so that repeated calls replace the entries instead of appending
        // duplicates.
        questionList.clear();
        try {
            NodeList nodeList = doc.getElementsByTagName(KEY_ENTRY);
            for (int index = 0; index < nodeList.getLength(); index++) {
                HashMap<String, String> map = new HashMap<>();
                Element element = (Element) nodeList.item(index);

                map.put(KEY_QUESTION, parser.getValue(element, KEY_QUESTION));
                map.put(KEY_ANSWER, parser.getValue(element, KEY_ANSWER));
                map.put(KEY_IMAGE_URL, parser.getValue(element, KEY_IMAGE_URL));
                map.put(KEY_LINK, parser.getValue(element, KEY_LINK));

                questionList.add(map);
            }

            // A new adapter each time, so any active search filter is dropped when the list is
            // rebuilt.
            adapter = new QuestionAdapter(getActivity(), questionList);
            list.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the FAQ XML from the URL given as the first execute argument on a background thread
     * and replaces doc with it. When offline, nothing is fetched and the list is rebuilt from the
     * current doc.
     */
    private class dataLoader extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {

            if (Utils.isOnline(getActivity())) {
                try {
                    String xmlArticles = parser.getXmlFromUrl(params[0]);
                    doc = parser.getDomElement(xmlArticles);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created once and reused while still held. Backing out of the dialog cancels the
            // task, and a cancelled AsyncTask skips onPostExecute, so the list is not rebuilt.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setMessage(getString(R.string.misc_loading_message));
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        questionLoader.cancel(true);
                    }
                });
            }
            mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first progress value switches the dialog from indeterminate to a 0 to 100 scale,
            // reading values[0] as a percentage.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String file_url) {
            try {
                // Dismissing can throw IllegalArgumentException if the dialog's window is no
                // longer attached. The field is cleared either way, so the next onPreExecute
                // builds a new dialog.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                mProgressDialog = null;
            }
            showListview();
        }
    }

}
