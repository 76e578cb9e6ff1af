package best.mcpe.addons.pe.Service.Interface;

/**
 * Callback for a finished zip job.
 */
public interface ZipListener {
    /**
     * Called when the zipping process completed
     */
    void onCompleted();
}
