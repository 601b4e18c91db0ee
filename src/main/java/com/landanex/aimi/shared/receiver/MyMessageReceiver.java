/*
 * Reacts to callbacks from the push SDK's MessageReceiver base class: most overrides only log,
 * while onNotification plays an alert sound and onNotificationOpened opens a screen. Both branch
 * on the "act" extra, using the same four act strings, and each case is gated on whether
 * CommonUtils.containsMyRights reports right "2", right "51" or both. Every alert reuses the one
 * MediaPlayer returned by SaleHomeActivity.getPlayerInstance, so a new alert stops whatever that
 * player is still playing. Opening a notification parses the extras JSON into
 * MessageReceiverResEntity and passes the last saved login from BackstageProperty on to the screen
 * it starts.
 */
package com.landanex.aimi.shared.receiver;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.message.MessageReceiverParamEntity;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";

    /**
     * 接收通知
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotification(Context context, String title,
                               String summary, Map<String, String> extraMap) {
        Log.e(MyMessageReceiver.class.getSimpleName(), "Receive notification, title: " + title + ", summary: "
                + summary + ", extraMap: " + extraMap);

        // A non-empty token from PublicData counts as being logged in; without one the
        // notification is only logged and no sound plays.
        if(!TextUtils.isEmpty(PublicData.getToken())) {
            //如果用户已经登录则进行处理

            if(extraMap != null){
                // The player belongs to SaleHomeActivity, and all four cases below drive this same
                // instance rather than a new one per alert.
                MediaPlayer player = SaleHomeActivity.getPlayerInstance();
                // The "param" extra is a JSON string; Gson returns null for a null or empty
                // string, and the null check below then skips the switch without sound.
                String pStr = extraMap.get("param");
                MessageReceiverParamEntity param = new Gson().fromJson(pStr,MessageReceiverParamEntity.class);
                if(param != null){
                    // requireNonNull makes a notification without an "act" extra throw
                    // NullPointerException out of this callback; an act value not listed below
                    // reaches default and does nothing.
                    switch (Objects.requireNonNull(extraMap.get("act"))){
                        // Gated on right "2"; the sound plays only when the server-sent issound
                        // equals 1, and any other value leaves the alert silent.
                        case "orders_yd_new"://有新云订单来了提醒
                            //有销售权限才提醒
                            if(CommonUtils.containsMyRights("2")){
                                if(param.getIssound() == 1){
                                    //不响了，再重新调用播放
                                    if(player.isPlaying()){
                                        player.stop();
                                    }
                                    try {
                                        // A raw resource sits inside the package, so it is opened
                                        // as a descriptor plus a start offset and a length, and
                                        // all three must reach setDataSource to play only this
                                        // sound.
                                        AssetFileDescriptor file = context.getResources().openRawResourceFd(
                                                R.raw.have_sale_order_come);
                                        if(file == null){
                                            // A null descriptor ends the whole callback without
                                            // sound.
                                            return;
                                        }
                                        player.setAudioAttributes(new AudioAttributes.Builder().build());
                                        player.setAudioSessionId(0);
                                        player.setDataSource(file.getFileDescriptor(),file.getStartOffset(),file.getLength());
                                        // The player has what it needs once setDataSource returns,
                                        // so the descriptor can be closed before prepare and
                                        // start.
                                        file.close();
                                        // prepare is synchronous and loads the sound on the
                                        // calling thread before start; an IOException from
                                        // setDataSource or prepare is only printed, and that alert
                                        // stays silent.
                                        player.prepare();                                      //准备
                                        player.start();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // Same playback steps as the case above, gated on right "51" and with its
                        // own sound resource.
                        case "yy_orders_yd_new"://有新预约单来了提醒
                            //有项目接单权限才提醒
                            if(CommonUtils.containsMyRights("51")){
                                if(param.getIssound() == 1){
                                    //不响了，再重新调用播放
                                    if(player.isPlaying()){
                                        player.stop();
                                    }
                                    try {
                                        AssetFileDescriptor file = context.getResources().openRawResourceFd(
                                                R.raw.have_project_order_come);
                                        if(file == null){
                                            return;
                                        }
                                        player.setAudioAttributes(new AudioAttributes.Builder().build());
                                        player.setAudioSessionId(0);
                                        player.setDataSource(file.getFileDescriptor(),file.getStartOffset(),file.getLength());
                                        file.close();
                                        player.prepare();                                      //准备
                                        player.start();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // Plays when the user holds "2", "51" or both; holding both still gives a
                        // single sound, because the one condition covers all three combinations.
                        case "customer_yd_new"://有新会员
                            //有销售权限、项目接单才提醒
                            if(CommonUtils.containsMyRights("2") || CommonUtils.containsMyRights("51")){
                                if(param.getIssound() == 1){
                                    //不响了，再重新调用播放
                                    if(player.isPlaying()){
                                        player.stop();
                                    }
                                    try {
                                        AssetFileDescriptor file = context.getResources().openRawResourceFd(
                                                R.raw.have_new_customer_come);
                                        if(file == null){
                                            return;
                                        }
                                        player.setAudioAttributes(new AudioAttributes.Builder().build());
                                        player.setAudioSessionId(0);
                                        player.setDataSource(file.getFileDescriptor(),file.getStartOffset(),file.getLength());
                                        file.close();
                                        player.prepare();                                      //准备
                                        player.start();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // Gated on right "51" alone, again with its own sound resource.
                        case "yy_book_yd_new"://有新订单/项目预约
                            //有项目接单才提醒
                            if(CommonUtils.containsMyRights("51")){
                                if(param.getIssound() == 1){
                                    //不响了，再重新调用播放
                                    if(player.isPlaying()){
                                        player.stop();
                                    }
                                    try {
                                        AssetFileDescriptor file = context.getResources().openRawResourceFd(
                                                R.raw.have_appointment_order_come);
                                        if(file == null){
                                            return;
                                        }
                                        player.setAudioAttributes(new AudioAttributes.Builder().build());
                                        player.setAudioSessionId(0);
                                        player.setDataSource(file.getFileDescriptor(),file.getStartOffset(),file.getLength());
                                        file.close();
                                        player.prepare();                                      //准备
                                        player.start();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // Act strings outside the four above are ignored without sound.
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 接收消息
     * @param context
     * @param cPushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Data-only messages are only logged; no sound plays and no screen opens for them.
        Log.e(MyMessageReceiver.class.getSimpleName(),
                "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: "
                        + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 通知被打开事件
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e(MyMessageReceiver.class.getSimpleName() + "2", "onNotificationOpened, title: " + title + ", summary: "
                + summary + ", extraMap:" + extraMap);
        // Here the extras arrive as one JSON string, not as a map as in onNotification, and an
        // empty string skips all handling.
        if(!TextUtils.isEmpty(extraMap)){
            Gson gson = new Gson();
            // MessageReceiverResEntity exposes the act and param fields of that JSON.
            MessageReceiverResEntity message = gson.fromJson(extraMap,MessageReceiverResEntity.class);
            //获取登录信息
            LoginResEntity.DataBean.InfoBean loginInfo = BackstageProperty.Creat().lastLoginInfo(context).getInfo();

            // Dispatch needs a non-empty param string, even though notificationOpenOperation
            // itself reads only act and the login info.
            if(!TextUtils.isEmpty(message.getParam())){
                MessageReceiverParamEntity params = gson.fromJson(message.getParam(),MessageReceiverParamEntity.class);

                // The login info read above goes along so the screen started for this notification
                // receives the last saved account.
                notificationOpenOperation(message, loginInfo);
            }
        }
    }

    /**
     * 通知被打开的事件
     * @param msg
     * @param loginInfo
     */
    private void notificationOpenOperation(MessageReceiverResEntity msg, LoginResEntity.DataBean.InfoBean loginInfo) {
        // Each case calls SaleHomeActivity.byMessageReceiverStart with the application context, a
        // label, a target key and the login info. Switching on a null act would throw
        // NullPointerException, because a String switch calls hashCode.
        switch (msg.getAct()){
            // With right "2" this opens the target "go_to_sale_cloud_orders"; without it, opening
            // the notification does nothing.
            case "orders_yd_new"://有新订单来了提醒
                //有销售权限才提醒
                if(CommonUtils.containsMyRights("2")){
                    SaleHomeActivity.byMessageReceiverStart(MyApplication.getInstance(),"销售",
                            "go_to_sale_cloud_orders",loginInfo);
                }
                break;
            // Needs right "51" and opens "go_to_pre_cloud_orders".
            case "yy_orders_yd_new"://有新预约单来了提醒
                //有项目接单才提醒
                if(CommonUtils.containsMyRights("51")){
                    SaleHomeActivity.byMessageReceiverStart(MyApplication.getInstance(),"预约",
                            "go_to_pre_cloud_orders",loginInfo);
                }
                break;
            // With only "2" the target is "go_to_sale_customer" and with only "51" it is
            // "go_to_pre_customer". With both, the sale target wins, and with neither nothing
            // opens.
            case "customer_yd_new"://有新会员
                //有销售权限、项目接单才提醒
                if(CommonUtils.containsMyRights("2") && !CommonUtils.containsMyRights("51")){
                    //只有销售权限
                    SaleHomeActivity.byMessageReceiverStart(MyApplication.getInstance(),"销售",
                            "go_to_sale_customer",loginInfo);
                }else if(CommonUtils.containsMyRights("51") && !CommonUtils.containsMyRights("2")){
                    //只有云预约权限
                    SaleHomeActivity.byMessageReceiverStart(MyApplication.getInstance(),"预约",
                            "go_to_pre_customer",loginInfo);
                }else if(CommonUtils.containsMyRights("2") && CommonUtils.containsMyRights("51")){
                    //两者都有 选择销售
                    SaleHomeActivity.byMessageReceiverStart(MyApplication.getInstance(),"销售",
                            "go_to_sale_customer",loginInfo);
                }
                break;
            // Needs right "51" and opens "go_to_pre_reminds".
            case "yy_book_yd_new"://有新订单/项目预约
                //有项目接单才提醒
                if(CommonUtils.containsMyRights("51")){
                    SaleHomeActivity.byMessageReceiverStart(MyApplication.getInstance(),"预约",
                            "go_to_pre_reminds",loginInfo);
                }
                break;
            // Other act strings open nothing.
            default:
                break;
        }
    }

    /**
     * 通知被点击事件（在打开方式为无操作时会被调用）
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Only logged; no screen opens on this path.
        Log.e(MyMessageReceiver.class.getSimpleName(), "onNotificationClickedWithNoAction, title: " + title
                + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * 应用在前台收到通知时回调
     * @param context
     * @param s
     * @param s1
     * @param map
     * @param i
     * @param s2
     * @param s3
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        // s, s1, map, i, s2 and s3 are logged under the names title, summary, extraMap, openType,
        // openActivity and openUrl, and nothing else is done with them.
        Log.e(MyMessageReceiver.class.getSimpleName(), "onNotificationReceivedInApp, title: " + s + ", summary: "
                + s1 + ", extraMap:" + map + ", openType:" + i + ", openActivity:" + s2 + ", openUrl:" + s3);
    }

    /**
     * 删除通知
     * @param context
     * @param s
     */
    @Override
    protected void onNotificationRemoved(Context context, String s) {
        // The removal is only logged; the value in s is not used.
        Log.e(MyMessageReceiver.class.getSimpleName(), "onNotificationRemoved");
    }

}
