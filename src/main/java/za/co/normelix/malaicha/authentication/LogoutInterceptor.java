/*
 * OkHttp interceptor that passes each request on unchanged and then inspects the reply. A 401 or
 * 403 status from any URL that does not contain "verifyotp" sends a "logoutBroadcast" intent
 * through the context taken from GeneralDataStoreRepository, and the response is still returned to
 * the caller. Any exception raised while proceeding or inspecting is caught and replaced by a
 * locally built 418 response. Callers up the chain therefore get a response object instead of that
 * exception.
 */
package za.co.normelix.malaicha.authentication;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

import za.co.normelix.malaicha.core.GeneralDataStoreRepository;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

public class LogoutInterceptor implements Interceptor {

    private final String logTag = LogoutInterceptor.class.getSimpleName();

    /**
     * Read once when the interceptor object is created, so later changes in the repository are not
     * seen here.
     */
    Context context = GeneralDataStoreRepository.getInstance().getContext();


    public LogoutInterceptor(MalaichaPreferences sessionStore, String serverUrl) {

    }

    private void sendBroadcastAction(String action) {

        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        try {
            Request request = chain.request();
            // try the request
            response = chain.proceed(request);
            Timber.d("url --> %s", request.url().toString());
            // URLs containing "verifyotp" are exempt, so a 401 or 403 from that call reaches the
            // caller without a logout broadcast. A response has only one code, so at most one of
            // these two checks fires.
            if (response.code() == 401 && !request.url().toString().contains("verifyotp")) {
                sendBroadcastAction("logoutBroadcast");
            }
            if(response.code() == 403 && !request.url().toString().contains("verifyotp")){
                sendBroadcastAction("logoutBroadcast");
            }

            Log.d(logTag, "INTERCEPTED:$ " + response.toString());
            return response;
        } catch (final Exception e) {
            String body;
            // JSONObject.quote escapes the message. For a message of timeout the body is
            // {"code":"400", "message": "timeout"}, and a null message becomes the quoted string
            // "null".
            body = "{\"code\":\"400\", \"message\": " + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
            // The substitute reply has status 418, message "Network error" and the original
            // request attached, so callers can read it like a server response.
            return new Response.Builder().code(418)
                    .body(ResponseBody.create(null, body))
                    .protocol(Protocol.HTTP_2)
                    .message("Network error")
                    .request(chain.request()).build();
        }

    }


}
