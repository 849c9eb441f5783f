/*
 * Fills in missing AusbildungsstelleDetail objects for a list of postings, with one asynchronous
 * service call for each posting that is not deleted and has no detail yet. doInBackground counts
 * those postings into emptyCount and enqueues the calls. Each Retrofit callback stores the detail
 * or the error on its posting and reports to the synchronized isEnd, which tallies successes and
 * failures. When every call has answered, isEnd calls onPostExecute, which tells the
 * TaskResultHandler of success or of an error.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import android.os.AsyncTask;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.backend.error.ServiceException;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.AusbildungsstelleDetail;
import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class QueryOrteAsyncTask extends AsyncTask<List<Ausbildungsstelle>, Void, Void> {

    /**
     * The caller's list, changed in place: details and exceptions are written onto the caller's
     * own posting objects.
     */
    List<Ausbildungsstelle> stellen;

    @Inject
    AusbildungsstellenService ausbildungsstellenService;

    private Throwable exp;

    /**
     * The latest error from any callback. It is copied to exp only when every call failed, so a
     * partial failure is still reported as success.
     */
    private Throwable tmpExp;

    private int emptyCount = 0;

    int failure = 0;

    int successful = 0;

    /**
     * Injects ausbildungsstellenService from the application graph at construction, before execute
     * can use it.
     */
    public QueryOrteAsyncTask() {
        AzubiWeltApplication.getApplication().inject(this);
    }

    public TaskResultHandler taskResultHandler;

    @Override
    protected Void doInBackground(List<Ausbildungsstelle>... args) {
        stellen = args[0];
        if(stellen == null || stellen.size() == 0) {
            return null;
        }
        emptyCount = 0;
        if(stellen != null && stellen.size() > 0) {
            for(int i = 0; i < stellen.size(); i ++) {
                // This counting condition must match the one used for enqueueing below. Otherwise
                // the tally in isEnd never reaches zero, or reaches it early.
                if(!stellen.get(i).isGeloescht().get() && stellen.get(i).getAusbildungsstelleDetail() == null)
                    emptyCount ++;
            }
            if(emptyCount == 0) {
                return null;
            }
            for(int i = 0; i < stellen.size(); i ++) {
                if(!(stellen.get(i).isGeloescht().get()) && stellen.get(i).getAusbildungsstelleDetail() == null) {
                    Call<AusbildungsstelleDetail> call = ausbildungsstellenService.ausbildungsstelle(stellen.get(i).getReferenznummer());
                    try {
                        // Copies i into a final local so each callback updates its own posting.
                        final int position = i;
                        call.enqueue(new Callback<AusbildungsstelleDetail>() {
                            @Override
                            public void onResponse(Call<AusbildungsstelleDetail> call, Response<AusbildungsstelleDetail> response) {
                                if (!response.isSuccessful()) {
                                    // Builds the error from the HTTP status code and the
                                    // X-Status-Reason response header.
                                    ServiceException e = new ServiceException(response.code(), response.headers().get("X-Status-Reason"));

                                    stellen.get(position).setException(e);
                                    tmpExp = e;
                                    isEnd(false);

                                    return;
                                }
                                AusbildungsstelleDetail detail = response.body();
                                // The detail is tagged with the posting's reference number, taken
                                // from the posting.
                                detail.setReferenznummer(stellen.get(position).getReferenznummer());
                                stellen.get(position).setAusbildungsstelleDetail(detail);
                                stellen.get(position).setException(null);

                                isEnd(true);
                            }

                            @Override
                            public void onFailure(Call<AusbildungsstelleDetail> call, Throwable t) {
                                stellen.get(position).setException(t);
                                tmpExp = t;
                                isEnd(false);
                            }
                        });
                    }
                    catch (Exception e) {
                        exp = e;
                        Timber.i(e.toString());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Synchronized so that the counter update and the completion check happen as one step. For
     * example, with emptyCount 3 the third answer gives 3 - successes - failures = 0. If all three
     * failed, exp takes the last error and exceptions are cleared on postings still without a
     * detail; otherwise the errors stay on the postings that failed.
     */
    protected synchronized void isEnd(boolean successful) {
        if(successful) {
            this.successful ++;
        } else {
            failure ++;
        }
        if(emptyCount - this.successful - failure == 0) {
            if(emptyCount == failure) {
                exp = tmpExp;
                for(int i = 0; i < stellen.size(); i ++) {
                    if(stellen.get(i).getAusbildungsstelleDetail() == null) {
                        stellen.get(i).setException(null);
                    }
                }
            }
            onPostExecute(null);
        }
    }

    @Override
    protected void onPostExecute(Void str) {
        if(emptyCount - successful - failure == 0) {
            if (taskResultHandler != null) {
                if (exp != null) {
                    taskResultHandler.onQueryOrteError(exp);
                } else {
                    taskResultHandler.onQueryOrteSuccess();
                }
            }
        }
    }

    public interface TaskResultHandler {
        void onQueryOrteSuccess();
        void onQueryOrteError(Throwable e);
    }
}
