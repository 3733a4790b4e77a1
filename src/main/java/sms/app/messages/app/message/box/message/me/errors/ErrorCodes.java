/*
 * Maps an asset pack error code to a fixed English sentence through a single switch; the text is
 * not localized.
 */
package sms.app.messages.app.message.box.message.me.errors;

/**
 * The text of an asset pack download error code (the codes of Play asset delivery's
 * AssetPackErrorCode).
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    /**
     * The listed codes are zero or negative, and there is no case for -8 or -9.
     */
    public static String describe(int errorCode) {
        switch (errorCode) {
            case 0:
                return "No error.";
            case -1:
                return "The app is not available on this device.";
            case -2:
                return "The requested pack is not available.";
            case -3:
                return "The request was invalid.";
            case -4:
                return "The requested download was not found.";
            case -5:
                return "The Asset Delivery API is not available.";
            case -6:
                return "Network error. Unable to obtain the asset pack details.";
            case -7:
                return "Download not permitted under the current device circumstances.";
            case -10:
                return "Asset pack download failed due to insufficient storage.";
            case -11:
                return "The Play Store app is either not installed or not the official version.";
            case -12:
                return "Returned if showCellularDataConfirmation is called but no asset packs are waiting for Wi-Fi.";
            case -13:
                return "The app is not owned by any user on this device.";
            case -14:
                return "Returned if showConfirmationDialog is called but no asset packs require user confirmation.";
            case -15:
                return "The installed app version is not recognized by Play.";
            // -100 has its own text for an unknown download failure, unlike codes that are not
            // listed at all.
            case -100:
                return "Unknown error downloading an asset pack.";
            // Any code without a case, positive ones included, gives an empty string, never null,
            // so callers must test for emptiness.
            default:
                return "";
        }
    }
}
