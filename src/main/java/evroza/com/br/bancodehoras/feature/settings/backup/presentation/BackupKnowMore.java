/*
 * Shows the activity_backup_know_more screen, whose toolbar serves as the action bar with an up
 * arrow that acts like back. The layout id given to the super constructor is inflated during
 * super.onCreate. Views are fetched through a small per-activity cache.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import evroza.com.br.bancodehoras.R;
import evroza.com.br.bancodehoras.ResourceIds;

public final class BackupKnowMore extends androidx.appcompat.app.AppCompatActivity {

    private HashMap<Integer, View> viewCache;

    public BackupKnowMore() {
        super(R.layout.activity_backup_know_more);
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null lookup is stored too but reads back as null, so a missing view is searched again
        // on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must follow super.onCreate, because the layout is only set there and an earlier
        // lookup would find no toolbar.
        setSupportActionBar((Toolbar) findCachedViewById(ResourceIds.Id.toolbar));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is routed through back handling, so it behaves like the back button instead of
            // navigating to a declared parent.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
