package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ServiceDispatcher {
    public static final int IRIS_START_IDENTIFY = -1200719987; // IrisManager.startIdentify
    public static final int PASS_AUTHENTICATE = -1200719998; // PassService.authenticate
    public static final int PASS_BIND = -1200720000; // PassService.bind
    public static final int PASS_CMP_ISSUE_CERT = -1200719995; // PassService.issueCertificate
    public static final int PASS_CMP_REISSUE_CERT = -1200719994; // PassService.reissueCertificate
    public static final int PASS_CMP_REVOKE_CERT = -1200719992; // PassService.revokeCertificate
    public static final int PASS_CMP_UPDATE_CERT = -1200719993; // PassService.updateCertificate
    public static final int PASS_GET_INFO = -1200719990; // PassService.getLatestSubjectDN
    public static final int PASS_GET_REQUEST_DATA = -1200719988; // PassService.getChallenge
    public static final int PASS_GET_SERVICE_INFO = -1200719989; // PassService.getLibDigests
    public static final int PASS_P7_VERIFY = -1200719991; // PassService.p7Verify
    public static final int PASS_PREPARE_FOR_AUTHENTICATE = -1200719999; // PassService.prepareForAuthenticate
    public static final int PASS_PREPARE_FOR_BIND = -1200720001; // PassService.prepareForBind
    public static final int PASS_PREPARE_FOR_UNBIND = -1200719997; // PassService.prepareForUnbind
    public static final int PASS_UNBIND = -1200719996; // PassService.unbind

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
