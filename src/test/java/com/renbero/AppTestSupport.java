package com.renbero;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.StubServer;

import com.google.gson.Gson;
import com.renbero.base.HostInteractCallback;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.bean.request.EditUserReq;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

/**
 * Shared by the job tests: the stub server runs in this process on a free port, the app is
 * pointed at it through the renbero.server setting, and RxJava's io and main-thread schedulers
 * run at once, so a request made by a click has its answer applied when the click returns.
 * Verification codes are read from the server's log, as a person would read them.
 */
public final class AppTestSupport {

    private static StubServer server;
    private static final StringBuffer serverLog = new StringBuffer();

    private AppTestSupport() {
    }

    /**
     * Singletons of the app outlive a test's Application inside Robolectric's sandbox; each test
     * starts the way a fresh process would, with none of them and no subscribers left from screens
     * of an earlier test.
     */
    private static final String[][] SINGLETONS = {{"org.greenrobot.eventbus.EventBus", "defaultInstance"},
            {"com.renbero.util.DataUtil", "instance"}, {"com.renbero.util.GalleryHttpUtil", "instance"},
            {"com.renbero.util.PayToolUtil", "instance"}, {"com.renbero.util.MyPermissionUtil", "instance"},
            {"com.renbero.util.MapUtil", "instance"}, {"com.renbero.manager.GalleryManager", "instance"},
            {"com.ai.renbero.util.GalleryHttpUtil", "instance"}, {"com.ai.renbero.base.AiProperty", "sInstance"}};

    public static synchronized void startServer() {
        for (String[] singleton : SINGLETONS) {
            try {
                java.lang.reflect.Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (server == null) {
            PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    console.write(b);
                    serverLog.append((char) b);
                }
            }, true));
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("renbero.server", "http://127.0.0.1:" + server.getPort());
        HostInteractCallback.install(RuntimeEnvironment.getApplication()); // as the fresh app's onCreate did
        // FileDownloader (the H5 bundle) downloads in its service: bind the app to a real one, as
        // Robolectric binds nothing by itself.
        Application app = RuntimeEnvironment.getApplication();
        FileDownloadService.SeparateProcessService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent(app, FileDownloadService.SeparateProcessService.class)));
        addBackCamera(app);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
    }

    /**
     * A phone's back camera in Robolectric's CameraManager, which starts with none: what CameraX
     * reads to pick, size and bind it (lens, hardware level, capabilities, output sizes, zoom, focus).
     */
    private static void addBackCamera(Application app) {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(back);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        // The map takes the HAL's formats: 0x21 is JPEG's (BLOB), 0x22 PRIVATE's; YUV_420_888 is its own.
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[]{new Size(1920, 1080), new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
            sizes.addOutputSize(0x21, size).addOutputSize(0x22, size).addOutputSize(ImageFormat.YUV_420_888, size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 10f);
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[]{CameraCharacteristics.CONTROL_AF_MODE_AUTO,
                CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE});
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        Shadows.shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
    }

    /** The last verification code the server logged for a phone number or e-mail address. */
    public static String codeFor(String phoneOrEmail) {
        Matcher matcher = Pattern.compile("verification code for [^\\n]*" + Pattern.quote(phoneOrEmail) + ": (\\d+)")
                .matcher(serverLog);
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    public static String serverLog() {
        return serverLog.toString();
    }

    private static long phoneSeq = System.nanoTime() % 1000000;

    /**
     * Signs up a new phone number through the app's own requests (SMS code, login, user info) and
     * keeps the user as IdentifyLoginActivity does (token, then CommonUtil.loginSuccess), with the
     * nickname that the new user gives on AddUserInfoActivity.
     */
    public static synchronized LoginRespData loginAsNewUser() {
        String phone = "5557" + (++phoneSeq);
        SendVerifyCodeParam send = new SendVerifyCodeParam();
        send.setPhoneCountry("1");
        send.setPhoneNumber(phone);
        RemoteTask.sendVerifyCode(MyApplication.getAppContext(), new Gson().toJson(send)).toBlocking().first();
        RegisterParam param = new RegisterParam();
        param.setPhoneCountry("1");
        param.setPhoneNumber(phone);
        param.setVerifyCode(codeFor(phone));
        String token = RemoteTask.registerOrLogin(MyApplication.getAppContext(), new Gson().toJson(param)).toBlocking().first().getToken();
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        giveNickname("user" + phone);
        LoginRespData user = RemoteTask.getUserInfoV3(MyApplication.getAppContext()).toBlocking().first();
        CommonUtil.loginSuccess(null, user, null, false, 0);
        return user;
    }

    /** The nickname a new user gives on AddUserInfoActivity (its request, without an avatar). */
    public static void giveNickname(String name) {
        EditUserReq req = new EditUserReq();
        req.setNickName(name);
        RemoteTask.editUserInfo(MyApplication.getAppContext(), req).toBlocking().first();
    }
}
