/*
 * IOException that keeps only the message; when SDK logging is on, constructing it also logs the
 * message, HTTP code and network flag at debug level.
 */
package unnamed;

import java.io.IOException;

public class ResponseException extends IOException {
    public ResponseException(String message, int httpCode, boolean isHasNet) {
        super(message);
        if (!SdkManager.getInstance().isLogEnabled()) {
            return;
        }
        SdkManager.getInstance().getLogger().debug("SolarEngineSDK.SeResponseException", "SeResponseException -------- " + ("ErrorMessage = " + message + "\nErrorHttpCode = " + httpCode + "\nIsHasNet = \n" + isHasNet));
    }
}
