/*
 * Handles the download button of AppInfoDialog: it reports a download statistic, then hands event
 * 3 to the dialog's listener, which does the actual work.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.bririlor.sdk.store.thrift.model.StatObjectType;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.bririlor.sdk.store.thrift.model.StatSourceType;
import com.xw.stats.StatisticsReporter;

class DownloadClickListener implements View.OnClickListener {
    final AppInfoDialog dialog;

    DownloadClickListener(final AppInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        // The object id and the three position values are all sent as 0, so only the source,
        // object, page and result codes identify the event. The dialog is not dismissed here.
        StatisticsReporter.getInstance(dialog.context).report(0,
                StatSourceType.MYSHARE.getValue(),
                StatObjectType.PRODUCT.getValue(),
                StatPageType.PREVIEW_PAGE.getValue(),
                0,
                0,
                0,
                StatResult.DOWNLOAD.getValue());
        dialog.listener.onDialogEvent(3, null);
    }
}
