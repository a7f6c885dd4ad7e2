/*
 * Lists stored push messages. onCreate builds the list view and its MessageCursorAdapter, then
 * starts loader 0, whose CursorLoader queries PushContract.CONTENT_URI sorted by PUSH_ID. Each
 * finished cursor is swapped into the adapter, and a reset swaps in null. Back and item clicks are
 * delegated to ReturnClickListener and MessageItemClickListener.
 */
package com.xw.wallpaper.free;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.xw.provider.PushColumns;
import com.xw.provider.PushContract;
import com.xw.provider.SelectionBuilder;
import com.xw.util.AppHelper;

public class MessageActivity extends Activity implements LoaderManager.LoaderCallbacks {

    private static final String LOG_TAG = "XWSDK-Message";

    private static final boolean DEBUG = false;

    /**
     * Opens this screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    private Context context;

    private View backButton;

    private ListView listView;

    private MessageCursorAdapter adapter;

    protected AppHelper resources = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before setContentView, because the layout and view ids are resolved by name
        // through it.
        resources = AppHelper.getInstance(getApplicationContext());
        setContentView(resources.getLayoutId("message_main"));

        context = this;

        listView = (ListView) findViewById(resources.getViewId("listViewMsg"));
        backButton = findViewById(resources.getViewId("returntoup"));
        backButton.setOnClickListener(backClickListener);

        listView.setOnItemClickListener(itemClickListener);
        // The adapter is attached before the loader starts, so the first cursor always has an
        // adapter to go to.
        adapter = new MessageCursorAdapter(this, context);
        listView.setAdapter(adapter);

        // Loader id 0 with no arguments; onCreateLoader ignores both.
        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * backButton's click listener.
     */
    private View.OnClickListener backClickListener = new ReturnClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new MessageItemClickListener(this);


    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        SelectionBuilder tQueryInfo = new SelectionBuilder();
        // Only a sort order is set on the builder here; no where clause is added.
        tQueryInfo.orderBy(PushColumns.PUSH_ID, true);
        String[] projection = PushContract.PROJECTION;
        return new CursorLoader(this, PushContract.CONTENT_URI, projection, tQueryInfo.getSelection(),
                tQueryInfo.getSelectionArgs(), tQueryInfo.getSortOrder());
    }


    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The callbacks use raw types, so the result arrives as Object and is cast to Cursor.
        updateCursor(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

        if (adapter != null) {
            // Swapping in null makes the adapter let go of the cursor the loader is about to drop.
            adapter.swapCursor(null);
        }
    }

    public void updateCursor(Loader loader, Cursor cursor) {

        if (adapter != null) {
            adapter.swapCursor(cursor);
            // The list is redrawn after every swap, including one with an empty cursor.
            adapter.notifyDataSetChanged();
        }
    }
}
