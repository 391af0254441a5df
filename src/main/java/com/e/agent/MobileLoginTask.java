/*
 * Runs a phone-number login in the background and reports the outcome to an SmsCallback through
 * the main looper. runInBackground first takes the process-wide TaskLock, then doLogin takes one
 * of three routes: reuse stored last-login info through loginWithCode, fetch a session id when
 * autoLogin is set and the session flag is "1", or send an SMS carrying a uuid and poll
 * LoginApi.queryLogin until the login is accepted, fails with a code that is not ignorable, or
 * times out. Each route ends in postResultMessage, postCodeMessage or postErrorMessage, which
 * release the lock, post a Post*Runnable to mainHandler and record a TrackEvent. handlePostExecute
 * releases the lock if this task still holds it, then saves each recorded event and flushes the
 * Scheduler.
 */
package com.e.agent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.agent.status.StatusMessages;
import com.sdk.agent.common.callback.SmsCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The raw doInBackground and onPostExecute overrides at the end forward to runInBackground and
 * handlePostExecute, using String params and an Integer result code.
 */
public class MobileLoginTask extends SdkAsyncTask {

    /**
     * Telemetry events that the steps fill in as the run proceeds. Each stays null until a step
     * assigns it, and handlePostExecute saves only the non-null ones.
     */
    private TrackEvent startStat = null;
    private TrackEvent sessionStat = null;
    private TrackEvent loginStat = null;
    private TrackEvent verifyStat = null;
    private TrackEvent postStat = null;
    private TrackEvent smsSendStat = null;
    private TrackEvent smsResultStat = null;
    private TrackEvent loginResultStat = null;
    private TrackEvent secondaryStat = null;
    private TrackEvent codeStat = null;
    private TrackEvent tokenStat = null;
    private TrackEvent readyStat = null;
    private TrackEvent finishStat = null;

    private Context context;
    private boolean autoLogin;
    private String clientId;
    private boolean fromSecondary;

    /**
     * Package-private so that the Post*Runnable classes can reach owner.callback.
     */
    SmsCallback callback;

    /**
     * Bound to the main looper whatever thread builds the task, so results posted from the
     * background work reach the callback on the UI thread.
     */
    private Handler mainHandler;

    /**
     * True only while this task owns TaskLock. releaseLock checks it and clears it, so repeated
     * releaseLock calls do nothing until it is set again. It is volatile because both the
     * background work and handlePostExecute read and write it.
     */
    private volatile boolean lockHeld = false;

    public MobileLoginTask(Context context, SmsCallback callback, boolean fromSecondary,
            boolean auto, String clientId) {
        Logger.info("MobileLoginTask", "public MobileLoginTask");
        this.context = context;
        this.callback = callback;
        this.fromSecondary = fromSecondary;
        this.autoLogin = auto;
        this.clientId = clientId;
        mainHandler = new Handler(Looper.getMainLooper());

    }

    /**
     * Returns 0 on success or a handed-off route, and a negative result code otherwise.
     */
    protected Integer runInBackground(String... params) {
        Logger.info("MobileLoginTask", "doInBackground");
        int code = 0;

        // Only one login may run at a time. On this path the lock was not acquired here, so
        // postResultMessage leaves it alone.
        if (!TaskLock.tryAcquire()) {
            code = -10801019;
            this.postResultMessage(context, code, null, null, null);
            return code;
        }

        // Set only after a successful acquire. From here, each return path of doLogin passes
        // through a post*Message call that releases the lock.
        lockHeld = true;

        code = doLogin();
        if (code != 0) {
            DebugFlags.enableLog();
        } else {
            DebugFlags.setTestMode(true);
        }
        return code;
    }

    /**
     * The stored-login and session-id routes return 0 whatever their server outcome, because their
     * real code goes to the callback instead. Only the SIM, config and SMS paths return the
     * failure code.
     */
    private int doLogin() {
        int code = 0;
        String sessionId = Prefs.getSimId(this.context);
        LoginInfo lastLoginInfo = Prefs.getLastLoginInfo(this.context);
        // 如果启用了上次登陆信息，则尝试通过后台验证登录
        if (lastLoginInfo != null
                && (!this.autoLogin || StringUtils.isNotBlank(sessionId))) {
            // Stage 15 is preserved here and at the SMS step, so that appendStatSuffix can still
            // relabel events when they are saved.
            if (VarControlTools.stage != 15) {
                VarControlTools.stage = 33;
            }
            loginWithCode(lastLoginInfo.getCode(), lastLoginInfo.getOperator());
            return 0;
        }

        // 没有SIM卡
        if ((StringUtils.isBlank(sessionId))) {
            code = -10801004;
            this.postResultMessage(this.context, code, null, null, null);
            return code;
        }

        // 配置未加载完成，等待20秒
        long waitBegin = System.currentTimeMillis();
        try {
            // Polls every 100 ms and stops early once the session flag reads "1" or config loading
            // ends, so the wait is at most about 20 s plus one sleep. An interrupt ends the wait
            // early without failing the login.
            while ((System.currentTimeMillis() - waitBegin) < 20000
                    && !"1".equals(Prefs.getSessionFlag(context)) &&
                    VarControlTools.isLoadingConf()) {
                Logger.debug("MobileLoginTask", "VarControlTools.getLoadConfStatus() " +
                        VarControlTools.getConfStatus());
                Thread.sleep(100);
            }
        } catch (InterruptedException ei) {
        }
        Logger.debug("MobileLoginTask", "VarControlTools.getLoadConfStatus() " +
                VarControlTools.getConfStatus());
        // Under autoLogin, a session flag of "1" switches to fetchSessionId. Otherwise config must
        // have reached status 100 through VarControlTools.setConfStatus, or the login fails with
        // -10801018.
        if (autoLogin) {
            if ("1".equals(Prefs.getSessionFlag(context))) {
                VarControlTools.stage = 39;
                fetchSessionId();
                return 0;
            }
            if (VarControlTools.getConfStatus() != 100) {
                code = -10801018;
                this.postResultMessage(this.context, code, null, null, null);
                return code;
            }
        }

        // The SIM validity check runs before the network check, so a device that fails both
        // reports -10801013.
        boolean sim1Ready = SimInfo.isSimValid(context);
        if (!sim1Ready) {
            code = -10801013;
            this.postResultMessage(this.context, code, null, null, null);
            return code;
        }
        boolean canSendSms1 = SimInfo.isDomesticNetwork(context);
        if (!canSendSms1) {
            code = -10801014;
            this.postResultMessage(this.context, code, null, null, null);
            return code;
        }

        String uuid = null;
        // 存在SIM卡
        if (SimInfo.hasFirstSim(context) || SimInfo.hasSecondSim(context)) {
            // Default code, overwritten by queryLogin or by the SMS send. A non-blank stored uuid
            // skips the SMS entirely. When reuse is allowed, the uuid is first checked and is
            // discarded only if the server answers with an ignorable code.
            code = -10801001;
            boolean reuseUuid = Prefs.isUuidReusable(context);
            uuid = Prefs.getUuid(context);
            Logger.info("MobileLoginTask", "uuid=" + uuid);
            if (StringUtils.isNotBlank(uuid) && reuseUuid) {
                StatusResult verify = LoginApi.queryLogin(context, uuid, "",
                        "", false);
                code = verify.code;
                Logger.info("MobileLoginTask", "code=" + code);
                // SdkConfig seeds this set with -10256304. Such an answer clears the stored uuid,
                // so the SMS branch below runs and picks a new one.
                if (SdkConfig.ignorableErrorCodes.contains(code)){
                    uuid = null;
                    Prefs.clearUuid(context);
                }
            }

            if (StringUtils.isBlank(uuid)) {
                Stopwatch smsWatch = Stopwatch.create().start();
                ConfigInfo keys = null;
                // The uuid from loaded config is preferred only when config status is 100;
                // otherwise SessionIds.generate makes one. smsWatch times only this choice, not
                // the SMS send.
                if (VarControlTools.getConfStatus() == 100) {
                    keys = Prefs.getConfig();
                }
                if (keys != null && StringUtils.isNotBlank(keys.getUuid())) {
                    uuid = keys.getUuid();
                } else {
                    uuid = SessionIds.generate(this.context);
                }
                smsWatch.stop();
                if (VarControlTools.stage != 15) {
                    VarControlTools.stage = 30;
                }
                smsSendStat = TrackEvent.create(context, 30,
                        "110", smsWatch.getStartTime(), 0,
                        smsWatch.getElapsed(), uuid);
                String smsContent = LoginApi.buildSmsContent(context, uuid, true);

                Stopwatch smsResultWatch = Stopwatch.create().start();
                code = LoginApi.sendSms(context, smsContent);
                smsResultWatch.stop();
                // sendSms reports success as 100, not 0. It is normalized to 0 so the check below
                // treats it as success. The event code "121" marks success, while "120" marks
                // failure and carries the send code.
                if (code == 100) {
                    smsResultStat = new TrackEvent(context, 30,
                            "121", smsResultWatch.getStartTime(), 0,
                            smsResultWatch.getElapsed());
                    code = 0;
                } else {
                    smsResultStat = new TrackEvent(context, 30,
                            "120", smsResultWatch.getStartTime(), code,
                            smsResultWatch.getElapsed());
                }
                if (code != 0) {
                    this.postResultMessage(this.context, code, null, null,
                            null);
                    return code;
                }

                // The uuid is persisted only after a successful send, so a failed send stores no
                // new uuid.
                Prefs.saveUuid(this.context, uuid);
                Prefs.saveState(this.context, 6, uuid);

                Logger.error("MobileLoginTask", "发送短信成功, 短信内容长度: "
                        + (smsContent == null ? 0 : smsContent.length()));
            }

            // With noUICallback, the current code and uuid are posted before polling, so no second
            // post follows it. lockHeld is cleared around the call so that releaseLock inside
            // postResultMessage leaves TaskLock held for the polling.
            boolean noUICallback = Prefs.isNoUiCallback(this.context);
            if (noUICallback) {
                lockHeld = false;
                this.postResultMessage(context, code, uuid, null, null);
                lockHeld = true;
            }

            // Reset to a failing value so the polling loop always runs at least once.
            code = -10801001;
            // Ends equal to the number of queryLogin calls, because it is incremented only before
            // a retry. For example, two ignorable answers followed by success leave it at 3.
            int total= 1;
            Stopwatch loginWatch = Stopwatch.create().start();
            long logBegin = System.currentTimeMillis();

            Logger.info("MobileLoginTask", "准备登录");
            // The timeout is measured from logBegin, which is taken before the initial delay, so
            // that delay counts against tryTimeout.
            long tryTimeout = LoginTiming.getTimeout(context);
            long logStep = LoginTiming.getRetryInterval(context);
            // Duration in ms of each queryLogin call, one entry per call, reported in the "150"
            // event.
            List smsCosts = new ArrayList(0);
            long smsBegin = System.currentTimeMillis();
            try {
                Thread.sleep(LoginTiming.getInitialDelay(context));
            } catch (InterruptedException ei) {
            }

            String endDesc = "";
            String loginDescs = "";
            // 轮询登录结果，直到成功、出现不可重试的错误或超时
            while (code != 0) {
                long smsFin = System.currentTimeMillis();
                StatusResult verify = LoginApi.queryLogin(context, uuid, "", "",
                        false);
                smsCosts.add(System.currentTimeMillis() - smsFin);
                loginDescs += verify.message + ",";
                code = verify.code;
                endDesc = verify.description;

                // Only codes in ignorableErrorCodes are retried, and only while the elapsed time
                // is within tryTimeout. Any other nonzero code ends polling at once and keeps that
                // code.
                if(code != 0){//登录是否被接受
                    if(SdkConfig.ignorableErrorCodes.contains(verify.code)){
                        if(System.currentTimeMillis() - logBegin <= tryTimeout){
                            total++;
                            try {
                                Thread.sleep(logStep);
                            } catch (InterruptedException ei) {
                            }

                        }else{
                            // On timeout the previous uuid is restored. endDesc is replaced by the
                            // timeout text, which postResultMessage then uses in place of the
                            // server description.
                            Prefs.restoreUuid(context, Prefs.getPreviousUuid(context));
                            endDesc = "超时";
                            break;
                        }
                    }else {
                        break;
                    }
                }

            }
            loginWatch.stop();
            // truncate caps the joined descriptions at 100 chars by keeping the first 50 and the
            // last 50.
            loginResultStat = new TrackEvent(context, 30, "150",
                    loginWatch.getStartTime(), code, loginWatch.getElapsed(),
                    total, smsCosts,
                    StringUtils.truncate(loginDescs));

            // Without noUICallback, this is the only post on the SMS route. It carries endDesc, so
            // the callback sees the server's description or the timeout text.
            if (!noUICallback) {
                this.postResultMessage(context, code, uuid, null,
                        endDesc);
            }
            return code;
        }

        // Reached only when neither SIM slot is reported present.
        code = -10801016;
        this.postResultMessage(context, code, null, null, null);
        return code;
    }

    /**
     * Reports the fetchSessionId result. The callback gets the code, the text looked up for it,
     * and the session id or null. Unlike postCodeMessage, the stage-39 event is recorded even
     * while stage is 15.
     */
    private void postErrorMessage(Context context, int resultCode, String message) {
        releaseLock();

        mainHandler.post(new PostErrorRunnable(this, resultCode, message));
        // Milliseconds since VarControlTools.lastActionTime. For example, 1500 if resetActionTime
        // ran 1.5 s earlier.
        long delt = (new Date().getTime() - VarControlTools.lastActionTime
                .getTime());
        loginStat = new TrackEvent(this.context, 39,
                "0", VarControlTools.lastActionTime
                        .getTime(), resultCode, delt, 1,
                StringUtils.truncate(message));
    }

    /**
     * Acts only when the global stage is 15. A stage-30 event gets "03" appended to its event code
     * and any other gets "05", then both are moved to stage 15. For example, "121" at stage 30
     * becomes "12103", and "0" at stage 39 becomes "005". This runs at save time, so it uses the
     * stage as it stands when handlePostExecute runs.
     */
    private void appendStatSuffix(TrackEvent stat) {
        if (stat == null) {
            return;
        }
        if (VarControlTools.stage == 15) {
            if (stat.getStage() == 30) {
                stat.setEventCode(stat.getEventCode()
                        + "03");
            } else {
                stat.setEventCode(stat.getEventCode()
                        + "05");
            }
            stat.setStage(15);
        }
    }

    /**
     * 使用上次的登录信息登录
     */
    private void loginWithCode(String code, String currentOperator) {
        // result.message counts as the session id only when the code is 0. The verify event keeps
        // a truncated copy of it.
        Stopwatch verifyWatch = Stopwatch.create().start();
        StatusResult result = LoginApi.loginWithCode(this.context, code,
                currentOperator, this.clientId);
        verifyWatch.stop();
        String sessionId = result.code == 0 ? result.message : null;

        verifyStat = new TrackEvent(context,
                33, "120", verifyWatch.getStartTime(),
                result.code, verifyWatch.getElapsed(), 1,
                StringUtils
                        .truncate(sessionId));
        postCodeMessage(context, result.code, sessionId);
    }

    private void fetchSessionId() {

        Stopwatch sessionWatch = Stopwatch.create().start();
        StatusResult result = LoginApi.fetchSessionId(context);
        sessionWatch.stop();
        String sessionId = result.code == 0 ? result.message : null;
        // The log masks the session id as "***", while the event below stores its truncated value.
        Logger.debug("MobileLoginTask", "sessionId: " + (sessionId == null ? null : "***"));
        sessionStat = new TrackEvent(context, 39,
                "120",
                sessionWatch.getStartTime(), result.code,
                sessionWatch.getElapsed(), 1, StringUtils.truncate(sessionId));
        postErrorMessage(context, result.code, sessionId);
    }

    /**
     * 更新UI
     */
    private void postCodeMessage(Context context, int resultCode,
            String message) {
        // The lock is released before the callback is posted, so TaskLock is already free when the
        // callback runs. The stage-33 event is skipped while stage is 15.
        releaseLock();
        mainHandler.post(new PostFailureRunnable(this, resultCode, message));
        if(VarControlTools.stage != 15){
            long delt = (new Date().getTime() - VarControlTools.lastActionTime
                    .getTime());
            loginStat = new TrackEvent(this.context, 33,
                    "0", VarControlTools.lastActionTime
                            .getTime(), resultCode, delt, 1,
                    StringUtils.truncate(message));
        }
    }

    /**
     * A blank server description is replaced with the text for resultCode. On success, the id and
     * clientId are joined, for example "abc" and "c1" become "abc|c1", and confirmed through
     * LoginApi.confirmLogin. The callback then receives the confirm code rather than resultCode,
     * plus the confirmed id only if that code is 0.
     */
    private void postResultMessage(Context context, int resultCode,
            String sessionId, String randomNum, String serverDescContent) {
        if (StringUtils.isBlank(serverDescContent)) {
            serverDescContent = StatusMessages.getErrorMessage(resultCode);
        }

        releaseLock();

        String uploadedId;
        if (resultCode == 0) {// 成功了，上传数据
            StatusResult result = LoginApi.confirmLogin(context,
                    sessionId + "|" + this.clientId, randomNum, true);
            int uploadCode = result.code;
            String uploadDesc = StatusMessages.getErrorMessage(uploadCode);
            uploadedId = uploadCode == 0 ? result.message : null;
            mainHandler.post(new PostResultRunnable(this, uploadCode, uploadDesc, uploadedId));
        } else {
            mainHandler.post(new PostCodeRunnable(this, resultCode, serverDescContent));
            uploadedId = null;
        }
        // Skipped while stage is 15. Otherwise fromSecondary selects a stage-35 or stage-30 event,
        // which records the original resultCode together with the confirmed id.
        if (VarControlTools.stage != 15) {
            long interval = new Date().getTime()
                    - VarControlTools.lastActionTime.getTime();
            if (fromSecondary) {
                secondaryStat = new TrackEvent(this.context,
                        35,
                        "0",
                        VarControlTools.lastActionTime.getTime(), resultCode,
                        interval, 0, StringUtils
                                .truncate(uploadedId));
            } else {
                postStat = new TrackEvent(this.context,
                        30,
                        "0",
                        VarControlTools.lastActionTime.getTime(), resultCode,
                        interval, 0, StringUtils
                                .truncate(uploadedId));
            }
        }

    }

    /**
     * Clears the flag before calling TaskLock.release, so a second call finds it false and does
     * nothing.
     */
    private void releaseLock() {
        if (lockHeld) {
            lockHeld = false;
            TaskLock.release();
        }
    }

    /**
     * Null events are skipped. Each event is relabelled by appendStatSuffix before it is handed to
     * Scheduler.save.
     */
    private void saveStat(TrackEvent stat) {
        if (stat != null) {
            appendStatSuffix(stat);
            Scheduler.save(context, stat);
        }
    }

    /**
     * Releases the lock if this task still holds it, because no path can be guaranteed to have
     * released it. Then it persists every non-null event and flushes.
     */
    protected void handlePostExecute(Integer result) {
        super.onPostExecute(result);
        releaseLock();

        Logger.info("MobileLoginTask", "mobilelogin onPostExecute code " + result);

        saveStat(startStat);
        saveStat(sessionStat);
        saveStat(loginStat);
        saveStat(verifyStat);
        saveStat(postStat);
        saveStat(smsSendStat);
        saveStat(smsResultStat);
        saveStat(loginResultStat);
        saveStat(secondaryStat);
        saveStat(codeStat);
        saveStat(tokenStat);
        saveStat(readyStat);
        saveStat(finishStat);

        // Called once, after every save.
        Scheduler.flush(context, null);
    }

    /**
     * The cast holds only when the task is executed with String arguments, so that the runtime
     * array is a String[].
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return runInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        // The cast relies on doInBackground returning the boxed int from runInBackground.
        handlePostExecute((Integer) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Logger.info("MobileLoginTask", "onPreExecute");
    }

}
