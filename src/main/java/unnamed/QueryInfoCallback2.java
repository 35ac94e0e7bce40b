/*
 * Relays the outcome of ad query-info generation to a ResultCallback2, adding on success the ad
 * unit id it was created with.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback2 extends QueryInfoGenerationCallback {

    public String adUnitId;
    public ResultCallback2 listener;

    public QueryInfoCallback2(String adUnitId, ResultCallback2 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        // Passes the query string alongside the full QueryInfo object.
        listener.onSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public void onFailure(String s) {
        listener.onFailure(s);
    }
}
