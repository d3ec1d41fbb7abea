/*
 * Runs callReadToolTitles off the main thread. Back on the main thread it shows the gallery layout
 * and adds the tool buttons. If currentBitmap is still null at that point, it shows a retry toast
 * and closes the editor instead.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.dalnera.imageremaker.ImageRemake;

/** Sets up the editor's panel (as showEditorPanel does): reads the tool titles, then adds the tools on the main thread. */
public class EditorSetupTask extends AsyncTask<Void, Void, Void>
{
    private final ImageRemake remake;

    public EditorSetupTask(ImageRemake remake)
    {
        this.remake = remake;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // Only the reading runs here; views are changed only in onPostExecute.
        ImageRemake.callReadToolTitles(remake);
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        remake.galleryLayout.setVisibility(View.VISIBLE);
        if(remake.currentBitmap != null)
            ImageRemake.callAddToolButtons(remake);
        else
        {
            Toast.makeText(remake.getApplicationContext(), "Please try again.", Toast.LENGTH_SHORT).show();
            remake.finish();
        }
    }
}
