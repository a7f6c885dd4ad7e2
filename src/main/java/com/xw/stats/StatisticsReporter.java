/*
 * Packs eight values into one request and sends it from a fresh thread, so callers never wait on
 * the network.
 */
package com.xw.stats;

import android.content.Context;

import com.bririlor.codes.AddUserOperationInfoRequest;
import com.bririlor.sdk.remote.api.client.ApiClient;

/**
 * Sends each user operation (what was done, where, on which item) to the server's
 * AddUserOperationInfo call, on a worker thread.
 */
public class StatisticsReporter {

	private static StatisticsReporter instance;

	/**
	 * The context is not kept; one instance serves every caller.
	 */
	public static synchronized StatisticsReporter getInstance(Context context) {
		if (instance == null) {
			instance = new StatisticsReporter();
		}
		return instance;
	}

	public void report(long id, int source, int objectType, int page, int level2, int row,
			int col, int result) {
		final AddUserOperationInfoRequest request = new AddUserOperationInfoRequest();
		request.id = id;
		request.source = source;
		request.objectType = objectType;
		request.page = page;
		request.level2 = level2;
		request.row = row;
		request.col = col;
		request.result = result;
		// Each report gets its own thread, so reports may reach the server in any order, and the
		// reply is discarded.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ApiClient.addUserOperationInfo(request);
			}
		}).start();
	}
}
