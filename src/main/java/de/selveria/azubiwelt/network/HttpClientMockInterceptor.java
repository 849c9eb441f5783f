/*
 * Answers OkHttp requests from bundled asset JSON files instead of the network. getJsonToUrl picks
 * an asset name by testing the URL for substrings, and intercept reads that asset and wraps it in
 * a 200 response. The chain is never proceeded, so no real request leaves the client. URLs
 * containing "/content" are labelled application/xhtml+xml, and all others application/json.
 */
package de.selveria.azubiwelt.network;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class HttpClientMockInterceptor implements Interceptor {

    private Context context;
    private Random random = new Random(System.currentTimeMillis());

    /**
     * HttpClientMockInterceptor laedt aus den Assets Json Daten
     * @param context (Context) Application context
     */
    public HttpClientMockInterceptor(Context context) {
        this.context = context;
    }

    /**
     * The tests run in order, and each match overwrites the earlier choice, so the last matching
     * test wins. For example, ".../berufsfelder/berufe" first selects berufe.json, then
     * berufsfelder.json, and ends at berufsfelder_berufe.json. If nothing matches, null is
     * returned.
     */
    public String getJsonToUrl(String url) {
        String dataFile = null;

        if (url.contains("berufe")) {
            dataFile = "berufe.json";
        }
        if (url.contains("berufe/")) {
            dataFile = "berufsdetail.json";
        }
        if (url.contains("ausbildungsstellen")) {
            random.nextInt(2);
            dataFile = "V1/ausbildungsstellen-kurz.json";
        }
        // The numbered detail checks run after the list check, so ".../ausbildungsstellen/101"
        // replaces the short list with ausbildungsstelledetail1.json. An id not listed here keeps
        // the short list file.
        if (url.contains("ausbildungsstellen/100")) {
            dataFile = "V1/ausbildungsstelledetail0.json";
        } else if (url.contains("ausbildungsstellen/101")) {
            dataFile = "V1/ausbildungsstelledetail1.json";
        } else if (url.contains("ausbildungsstellen/102")) {
            dataFile = "V1/ausbildungsstelledetail2.json";
        } else if (url.contains("ausbildungsstellen/103")) {
            dataFile = "V1/ausbildungsstelledetail3.json";
        } else if (url.contains("ausbildungsstellen/105")) {
            dataFile = "V1/ausbildungsstelledetail5.json";
        }
        if (url.contains("/berufsfelder")) {
            dataFile = "berufsfelder.json";
        }
        if (url.contains("berufsfelder") && url.contains("berufe")) {
            dataFile = "berufsfelder_berufe.json";
        }
        if (url.contains("berufsfelder") && url.contains("parentcode")) {
            dataFile = "berufsfelder_2_ebene.json";
        }
        if (url.contains("orte")) {
            dataFile = "orte.json";
        }
        if (url.contains("supportanfrage")) {
            dataFile = "supportanfrage.json";
        }
        if (url.contains("v1/adressen/location")) {
            dataFile = "V1/location.json";
        }

        return dataFile;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        BufferedReader reader = null;
        Response response = null;
        try {
            Request request = chain.request();
            String reqUrl = request.url().toString();
            StringBuffer buf = new StringBuffer();

            Timber.i("url: " + reqUrl);

            String dataFile = getJsonToUrl(reqUrl);

            Timber.i("data file: " + dataFile);

            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(dataFile)));

            String line;
            // readLine strips line terminators, so the body is the asset's lines joined with no
            // newlines.
            while((line = reader.readLine()) != null) {
                buf.append(line);
            }

            // The original request is attached, so the mock response reports the request it
            // answers.
            Response.Builder builder = new Response.Builder().request(chain.request());
            if(reqUrl.contains("/content")) {
                builder.code(200).body(ResponseBody.create(MediaType.parse("application/xhtml+xml"), buf.toString()));
                builder.protocol(Protocol.HTTP_1_1);
                builder.message("");
            } else {
                builder.code(200).body(ResponseBody.create(MediaType.parse("application/json"), buf.toString()));
                builder.protocol(Protocol.HTTP_1_1);
                builder.message("");
            }
            response = builder.build();

        } finally {
            // The reader is closed even when building the response fails. A close error is only
            // logged, while errors from opening or reading still reach the caller.
            if(reader != null)
            try {
                reader.close();
            } catch (Exception e) {
                Timber.e(e, e.getMessage());
            }
        }

        return response;
    }
}
