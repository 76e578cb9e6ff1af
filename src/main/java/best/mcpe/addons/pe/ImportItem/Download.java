/*
 * Downloads an item's files in the background into a folder chosen by the caller, then hands them
 * to Import. callDownloadTask takes the target folder name, derives the extension and base
 * filename from the item's URL, and starts a DownloadTask. The task shows a progress dialog, holds
 * a partial wake lock and fetches one or more files depending on the extension. In onPostExecute
 * it either reports the error string or calls the Import method picked by the item's type name.
 * hasTexture and hasScript are filled during the background work and read afterwards to decide
 * what a mod import includes.
 */
package best.mcpe.addons.pe.ImportItem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import best.mcpe.addons.pe.DependencyInjection.Constant;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Download {

    private Activity mActivity;
    private Item currentItem;

    private ProgressDialog mDownloadAlertDialog;
    /**
     * One flag per numbered script file tried for mod zips, indexes 0 to 4; a flag turns true when
     * that file downloaded.
     */
    private boolean[] hasScript = {false, false, false, false, false};
    private Boolean hasTexture = false;

    private String fileExt;
    private String itemFilename;
    private String folderNameExtract = "";


    public Download(Activity mActivity, Item currentitem) {
        this.mActivity = mActivity;
        this.currentItem = currentitem;
        setupProgressDialog();
    }

    private void setupProgressDialog() {
        // The dialog starts indeterminate, and onProgressUpdate switches it to a 0–100 bar once a
        // content length is known. The back button can cancel it, but touches outside cannot.
        mDownloadAlertDialog = new ProgressDialog(mActivity);
        mDownloadAlertDialog.setMessage(mActivity.getString(R.string.misc_download_message));
        mDownloadAlertDialog.setIndeterminate(true);
        mDownloadAlertDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDownloadAlertDialog.setCancelable(true);
        mDownloadAlertDialog.setCanceledOnTouchOutside(false);
    }

    public void callDownloadTask(String folderNameExtract_){
        this.folderNameExtract = folderNameExtract_;
        String fileUrl = currentItem.getFileUrl();
        // Example: ".../pack.v2.zip" gives fileExt ".zip" and, two lines below, itemFilename
        // "pack.v2".
        fileExt = fileUrl.substring(fileUrl.lastIndexOf("."));
        try {
            final DownloadTask downloadTask = new DownloadTask(mActivity);
            itemFilename = fileUrl.substring(fileUrl.lastIndexOf('/') + 1, fileUrl.length());
            itemFilename = itemFilename.substring(0, itemFilename.lastIndexOf("."));

            downloadTask.execute(fileUrl);
            // Cancelling the dialog cancels the task, and the read loop in downloadFile checks for
            // that between chunks.
            mDownloadAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    downloadTask.cancel(true);
                }
            });
        }catch (Exception e){
            dialogDownloadError();
            e.printStackTrace();
        }
    }


    /**
     * Shown only when starting the task throws; errors during the download itself are reported
     * from onPostExecute instead.
     */
    public void dialogDownloadError() {
        new AlertDialog.Builder(mActivity)
                .setTitle("Warning")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(mActivity.getString(R.string.failed_to_connect))
                .setCancelable(true)
                .setPositiveButton(mActivity.getString(R.string.item_addon_close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        /**
         * Returns null when the copy finishes or is cancelled mid-read, and an error message
         * otherwise, so callers treat any non-null value as failure. The file goes to
         * PAMOBILE_MINECRAFT_DIR + folderNameExtract + "/" + pFileName, and missing directories
         * are created first.
         */
        protected String downloadFile(String pFileURL, String pFileName) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(pFileURL);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // A non-200 reply such as 404 becomes a message like "Server returned HTTP 404 Not
                // Found", and nothing is written.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                }

                // getContentLength returns -1 when the server sends no length; then no progress is
                // published and the dialog stays indeterminate.
                int fileLength = connection.getContentLength();

                input = connection.getInputStream();

                File pamobileDir = new File(Constant.PAMOBILE_MINECRAFT_DIR);
                if (!pamobileDir.isDirectory()) {
                    pamobileDir.mkdirs();
                    // Utils.createNoMediaFile runs on GAMES_DIR only in the call that had to
                    // create the base directory.
                    Utils.createNoMediaFile(Constant.GAMES_DIR);
                }
                File uncompressFolderSource = new File(Constant.PAMOBILE_MINECRAFT_DIR + folderNameExtract + "/");
                if (!uncompressFolderSource.isDirectory()) {
                    uncompressFolderSource.mkdirs();
                }

                output = new FileOutputStream(Constant.PAMOBILE_MINECRAFT_DIR + folderNameExtract + "/" + pFileName);
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // total is a long, so total * 100 cannot overflow for large files; for
                    // example, 2048 of 8192 bytes publishes 25.
                    total += count;

                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (IOException e) {
                return mActivity.getString(R.string.item_savefile_error) + e.toString();
            } catch (Exception e) {
                return e.toString();
            } finally {
                // Runs on every return path, including errors and cancellation, so the streams are
                // closed and the connection dropped each time.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }


            return null;
        }

        /**
         * Chooses what to fetch by the URL's extension and returns null for success or an error
         * string, which onPostExecute reads. An unknown extension downloads nothing and returns
         * null.
         */
        @Override
        protected String doInBackground(String... sUrl) {
            try {
                String myUrl = sUrl[0];
                String ext = myUrl.substring(myUrl.lastIndexOf("."));
                String myUrlreplace = myUrl.substring(0, myUrl.lastIndexOf("."));


                if (ext.equals(".zip")) {
                    // A .zip sets hasTexture. For type id "2" the task also tries a .js file with
                    // the same base URL, plus numbered script files.
                    hasTexture = true;

                    String ret_js = null;
                    if (currentItem.getTypeId().equals("2")) {
                        ret_js = downloadFile(myUrlreplace + ".js", itemFilename + ".js");

                        for (int i = 0; i < 5; i++) {
                            // Example: for base URL ".../pack" and i = 2, this fetches
                            // ".../pack21.js" and saves it as itemFilename + "21.js". A failure
                            // here only leaves the flag false and does not fail the task.
                            if (downloadFile(myUrlreplace + i + "1.js", itemFilename + i + "1.js") == null)
                                hasScript[i] = true;
                        }
                    }
                    String ret_zip = downloadFile(myUrl, itemFilename + ".zip");
                    // When both downloads fail, the .js message is returned. The ".ZIP file:"
                    // prefix appears only when the .js download succeeded or was never attempted.
                    if (ret_js == null && ret_zip == null) {
                        return null;
                    } else if (ret_js != null) {
                        return ".JS file:" + ret_js;
                    } else if (ret_zip != null) {
                        return ".ZIP file:" + ret_zip;
                    }
                } else if (ext.equals(".js")) {
                    String ret_js = downloadFile(myUrl, itemFilename + ".js");
                    return ret_js;
                } else if (ext.equals(".addon")) {
                    // The .addon file is saved with a .mcaddon extension.
                    String ret_addon = downloadFile(myUrl, itemFilename + ".mcaddon");
                    return ret_addon;
                } else if (ext.equals(".png")) {
                    String ret_skin = downloadFile(myUrl, itemFilename + ".png");
                    return ret_skin;
                }
                return null;
            } catch (Exception e) {
                return e.toString();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The partial wake lock keeps the CPU running with the screen off. It is released in
            // onPostExecute, or in onCancelled when the user cancels.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
            mDownloadAlertDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            try {
                mDownloadAlertDialog.setIndeterminate(false);
                mDownloadAlertDialog.setMax(100);
                mDownloadAlertDialog.setProgress(progress[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPostExecute(String result) {

            // Import gets the same folder and base filename the files were saved under.
            Import importObject = new Import(mActivity, folderNameExtract, itemFilename, currentItem);
            // A non-null result is an error. It is logged and shown, and nothing is imported.
            if (result != null) {//Error occurs
                Log.e("eeeee", (mActivity.getString(R.string.item_download_error) + result));
                Utils.showMessage(mActivity, mActivity.getString(R.string.item_download_error) + result);
            } else {
                // The type id is turned into its name through Const.all_item_type. Map and seed
                // both use importMap, and a name that matches no case imports nothing.
                switch (Utils.getNameType(Const.all_item_type, currentItem.getTypeId()).toLowerCase()) {
                    case "addon" : importObject.importAddon(); break;
                    // Mod import receives the texture and script flags gathered in doInBackground.
                    case "mod" : importObject.selectTool(hasTexture, hasScript); break;
                    case "map" : importObject.importMap(); break;
                    case "skin" : importObject.importSkins(); break;
                    case "texture" : importObject.importTexture(); break;
                    case "seed" : importObject.importMap(); break;
                }
            }

            try {
                // The wake lock is released first. The finally block drops the dialog reference
                // whether or not dismissing it throws.
                mWakeLock.release();
                if (mDownloadAlertDialog != null && mDownloadAlertDialog.isShowing()) {
                    mDownloadAlertDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mDownloadAlertDialog = null;
            }
        }

        @Override
        protected void onCancelled(String result) {
            mWakeLock.release();
        }
    }
}
