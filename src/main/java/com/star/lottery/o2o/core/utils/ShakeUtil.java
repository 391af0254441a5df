/*
 * Detects shakes from the accelerometer. start registers a sensor listener. Each reading with any
 * axis magnitude above shakeSpeed posts a message to a Handler, which calls the listener on that
 * Handler's thread. If shakeInterval is positive, further readings are then ignored for that many
 * milliseconds. isShaking is the state shared by the sensor callback and the handlers, and stop
 * unregisters the listener.
 */
package com.star.lottery.o2o.core.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

public class ShakeUtil {
	// 摇动消息的 what 值
	private static final int SENSOR_SHAKE = 10;
	public interface ShakeListener {
		void onShake();
	}

	private Context mContext;
	ShakeListener mShakeListener;
	/** 检测的时间间隔 */
	private int shakeInterval = 0;
	boolean isShaking;
	private Handler intervalHandle;

	public ShakeUtil(Context c, ShakeListener shakeListener) {
		mContext = c;
		mShakeListener = shakeListener;
	}

	/**
	 * With a zero interval nothing is suppressed, so every reading over the threshold fires
	 * onShake. Messages queued before the flag is set are still delivered.
	 */
	final void checkShakeState() {
		if (shakeInterval > 0) {
			isShaking = true;
			// intervalHandle is created in start, and this runs only for sensor messages that
			// follow a start.
			intervalHandle.postDelayed(new Runnable() {
				@Override
				public void run() {
					isShaking = false;
				}
			}, shakeInterval);
		}
	}

	/** 摇动判定的加速度阈值 */
	int shakeSpeed = 15;

	public void setShakeInterval(int shakeInterval) {
		this.shakeInterval = shakeInterval;
	}

	public void start() {
		// The Handler is bound to the Looper of the thread that calls start, and that thread then
		// clears the flag.
		if (intervalHandle == null) {
			intervalHandle = new Handler();
		}

		Object service = mContext.getSystemService(Context.SENSOR_SERVICE);
		if (service != null) {
			if (sensorManager == null) {
				sensorManager = (SensorManager) service;
			}
			Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			if (sensor != null) {
				// Nothing is registered if the device has no accelerometer, so onShake never
				// fires.
				sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
			}
		}
	}

	public void stop() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(sensorEventListener);
		}
	}

	private SensorManager sensorManager;

	// 加速度传感器
	private SensorEventListener sensorEventListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			if (isShaking) {
				return;
			}

			// 传感器信息改变时执行该方法
			float[] values = event.values;
			float x = values[0]; // x轴方向的加速度
			float y = values[1]; // y轴方向的加速度
			float z = values[2]; // z轴方向的加速度
			if (Math.abs(x) > shakeSpeed || Math.abs(y) > shakeSpeed || Math.abs(z) > shakeSpeed) {
				Message msg = new Message();
				msg.what = SENSOR_SHAKE;
				handler.sendMessage(msg);
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};
	/**
	 * This Handler is created with the object, so the constructing thread needs a Looper, and
	 * onShake runs on that thread.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SENSOR_SHAKE:
				mShakeListener.onShake();
				checkShakeState();
				break;
			}
		}
	};
}
