/*
 * Connects to an MQTT broker using settings read from SpUtil and passes incoming messages to
 * PosOrderManager. onCreate builds the topic and client id, then picks one of two paths by
 * Ons_MQTTType. Type 1 uses the asynchronous static androidClient over tcp with a signed password,
 * driven by connectAndroid and subscribeTopic. Any other value uses the blocking mqttClient over
 * wss, connected by connectMqtt on a background thread. Both paths retry a failed connect every 30
 * seconds, and onDestroy sets destroyed and disconnects whichever client exists.
 */
package com.dorritor.mq;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQServer extends Service {


    /**
     * Blocking client, created only on the non-type-1 path. Otherwise it stays null, which
     * onDestroy checks before disconnecting.
     */
    public MqttClient mqttClient;
    public String clientId;
    public String instanceId;
    public String topic;
    public String accessKey;
    public String secretKey;
    public String Ons_TCP_Address;
    public MqttConnectOptions mqttOptions;
    public String merId;
    public String departmentId;
    public String siteSerial;
    public String clientRandom;


    /**
     * Installed only on androidClient in the type-1 path. A lost connection at once restarts
     * connectAndroid's connect-and-retry cycle.
     */
    public MqttCallback callback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
                LOG.info("MQ断开");
                connectAndroid();
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            String payload = new String(message.getPayload());
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LOG.info("socket service onCreate");
        int Ons_MQTTType = SpUtil.getInstance().getIntValue("Ons_MQTTType");
        clientId = SpUtil.getInstance().getStringValue("Ons_GroupId");
        instanceId = SpUtil.getInstance().getStringValue("InstanceId");
        accessKey = SpUtil.getInstance().getStringValue("Ons_AccessKey");
        secretKey = SpUtil.getInstance().getStringValue("Ons_SecretKey");
        topic = SpUtil.getInstance().getStringValue("Ons_Topic");
        merId = SpUtil.getInstance().getStringValue("MerID");
        departmentId = SpUtil.getInstance().getStringValue("DEPARTMENTID");
        siteSerial = SpUtil.getInstance().getStringValue("Site_Serial");
        clientRandom = SpUtil.getInstance().getStringValue("Client_Random");
        // Topic "T" with MerID "M1" and DEPARTMENTID "7" gives "T/M1/7". The topic uses
        // DEPARTMENTID, while the client id below uses DEPARTMENTCODE.
        topic = topic + "/" + merId + "/" + departmentId;
        String MerID = SpUtil.getInstance().getStringValue("MerID");
        String deptCode = SpUtil.getInstance().getStringValue("DEPARTMENTCODE");
        // Group "G", MerID "M1", department code "D1", serial "S" and random "R" give
        // "G@M1@D1@S@R". The wss path connects with this id as is.
        clientId = clientId + "@" + MerID + "@" + deptCode + "@" + siteSerial + "@" + clientRandom;
        if (Ons_MQTTType == 1) {

            Ons_TCP_Address = "tcp://" + SpUtil.getInstance().getStringValue("Ons_NameSrv");
             String groupId = clientId;
             String clientIdSuffix = "123123123123123";
             // The connection client id gets this literal appended to it.
             String clientId2 = groupId + clientIdSuffix;
            androidClient = new MqttAndroidClient(this, Ons_TCP_Address, clientId2);
            androidClient.setCallback(callback);
            androidOptions = new MqttConnectOptions();

            androidOptions.setCleanSession(true);
            // Connection timeout and keep-alive are both 10 seconds on this path.
            androidOptions.setConnectionTimeout(10);
            androidOptions.setKeepAliveInterval(10);
            //断线回连
            androidOptions.setAutomaticReconnect(true);
            // Stays true only if the user name and signed password were both set. Otherwise this
            // path never calls connectAndroid.
            boolean doConnect = true;
            try {
                // The user name uses the instanceId read from settings.
                androidOptions.setUserName("Signature|" + accessKey + "|" + instanceId);
                // The password is PosUtils.hmacSha1 of the connecting clientId2 with secretKey. If
                // signing fails, no connection is attempted.
                String authorization = PosUtils.hmacSha1(clientId2, secretKey);
                androidOptions.setPassword(authorization.toCharArray());
            } catch (Exception e) {
                LOG.info("MQ连接： 异常1");
                doConnect = false;
            }
            if (doConnect) {
                connectAndroid();
            }

        } else {
            // Any Ons_MQTTType other than 1 lands here, connecting over secure websocket with the
            // access key and secret key as plain credentials.
            Ons_TCP_Address = "wss://" + SpUtil.getInstance().getStringValue("Ons_NameSrv") + "/mqtt"; //MQTT SECURE地址
            String clientId = this.clientId;

            // MemoryPersistence keeps in-flight message state in memory only, so none of it
            // survives the process.
            MemoryPersistence persistence = new MemoryPersistence();
            try {
                mqttClient = new MqttClient(Ons_TCP_Address, clientId, persistence);
                mqttOptions = new MqttConnectOptions();

                mqttOptions.setUserName(accessKey);
                mqttOptions.setPassword(secretKey.toCharArray());
                mqttOptions.setConnectionTimeout(15); // 设置连接超时值为15秒
                mqttOptions.setKeepAliveInterval(15); // 设置会话心跳值为15秒
                mqttOptions.setAutomaticReconnect(true);
                mqttOptions.setCleanSession(true); // 设置false表示服务器会保留客户端的连接记录，这里设置为true表示每次连接到服务器都以新的身份连接
                //创建连接并订阅topic
                new Thread(() -> {
                    while (!destroyed) {
                        try {
                            connectMqtt();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            LOG.info("excep "+e);
                        }
                        try {
                            Thread.sleep(30 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
                LOG.info("excep "+e);
            }
        }


    }


    public MqttConnectOptions androidOptions;
    /**
     * Volatile because onDestroy writes it on the main thread while the retry thread reads it.
     */
    private volatile boolean destroyed;
    /**
     * Static, so one client is shared by every instance of this service and outlives any single
     * instance.
     */
    public static MqttAndroidClient androidClient;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Set first, so the retry thread stops after its current attempt instead of reconnecting
        // after the disconnect below.
        destroyed = true;
        try {
            if (mqttClient != null) {
                mqttClient.disconnect();
            }
          if(androidClient != null){
              androidClient.disconnect();
          }
        } catch (MqttException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public final void connectMqtt() throws MqttException {
        // This path subscribes right after connecting and again after each automatic reconnect.
        // The callback set here replaces any earlier one on mqttClient.
        if (!mqttClient.isConnected()) {
            // Blocks until connected or throws MqttException. The caller's loop turns that
            // exception into a retry 30 s later.
            mqttClient.connect(mqttOptions);
        }
        if (mqttClient.isConnected()) {
            LOG.info("MQ连接： OK");
            mqttClient.subscribe(topic);
            mqttClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    if (reconnect) {
                        // Subscribes again on a separate thread to keep the blocking subscribe off
                        // the client's callback thread. With clean sessions the broker keeps no
                        // subscription across connections.
                        new Thread(() -> {
                            try {
                                mqttClient.subscribe(topic);
                            } catch (MqttException e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    LOG.info("MQ断开 " + cause.getCause());
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String s1 = new String(message.getPayload());
                    // The raw payload text is decoded through PosUtils.gunzipBase64 before it is
                    // logged and passed on.
                    String data = PosUtils.gunzipBase64(s1);
                    LOG.info("收到消息： " + data);
                    // Caught so that a message the order manager fails on is only logged and does
                    // not escape into the MQTT client.
                    try {
                       PosOrderManager.getInstance().handleMqMessage(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {

                }
            });
        }
    }

    /**
     * Does nothing when androidClient is already connected, and needs androidClient built by the
     * type-1 branch of onCreate. Otherwise it starts an asynchronous connect. Success subscribes
     * the topic; failure waits 30 s and calls this method again, so attempts repeat until one
     * succeeds. A MqttException thrown by connect itself is only logged, which ends the cycle.
     */
    public final void connectAndroid() {
        if (!androidClient.isConnected()) {

            try {
                androidClient.connect(androidOptions, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        LOG.info("MQ连接： OK");
                        subscribeTopic();
                    }

                    @Override
                    public void onFailure(IMqttToken arg0, Throwable arg1) {
                        LOG.info("MQ失敗： " + arg1.getCause());
                        Throwable cause = arg1.getCause();
                        LOG.info("MQ失敗： " + (cause != null ? cause.getMessage() : arg1.getMessage()));
                        // The wait runs on a new thread, so the failure callback returns at once
                        // instead of holding the client's thread for 30 seconds.
                        new Thread(()->{
                            try {
                                Thread.sleep(30 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            connectAndroid();
                        }).start();
                    }
                });
            } catch (MqttException e) {
                LOG.info("MQ连接： 异常2");
                e.printStackTrace();
            }
        }
    }

    public final void subscribeTopic() {
        try {
            // Subscribes at QoS 1 asynchronously. Both listener branches only log, so a failed
            // subscription is not retried here; it is tried again only after a later successful
            // connect.
            androidClient.subscribe(topic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LOG.info("订阅消息： OK");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LOG.info("订阅消息： 失敗");
                }
            });
        } catch (MqttException e) {
            LOG.info("MQ连接： 异常3");
            e.printStackTrace();
        }
    }


}
