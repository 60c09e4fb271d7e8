/*
 * Turns Android camera and sensor callbacks into Handler messages. Each subclass stores a Handler
 * and message code through setHandler and posts its results there. The sensor listener combines
 * accelerometer and magnetometer readings into a device side and a refocus hint, carried as a
 * SensorMessage in obj. The picture and preview callbacks send the frame bytes in obj, with width
 * in arg1 and height in arg2. The autofocus callback records the result in CameraStatus before
 * posting it.
 */
package com.quariro.mobile.camera.module;

import static com.quariro.mobile.camera.module.CameraConstants.DEFAULT_DISTANCE_THRESHOLD;
import static com.quariro.mobile.camera.module.CameraConstants.DEFAULT_DISTANCE_THRESHOLD_Z;
import static com.quariro.mobile.camera.module.CameraConstants.DEFAULT_SIDE_CHECK_INTERVAL;
import static com.quariro.mobile.camera.module.CameraConstants.DEFAULT_SPEED_THRESHOLD;

import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.quariro.mobile.camera.module.CameraConstants.SensorSide;

public abstract class CameraCallBack
{
	/**
	 * Target Handler and the what code of every message; the picture, preview and autofocus
	 * callbacks skip posting when it is null.
	 */
	protected Handler mHandler;
	protected int mMessage;

	public void setHandler(Handler handler, int message)
	{
		mHandler = handler;
		mMessage = message;
	}

	public static class CameraSensorCallback extends CameraCallBack
			implements SensorEventListener
	{
		private static final int STATE_NONE = 0;
		private static final int STATE_ACTIVE = 1;
		private static final int STATE_STABLE = 2;
		/**
		 * Static, so the last reported side is shared by every instance; it stands in for
		 * AMBIGUOUS readings.
		 */
		private static SensorSide lastSide = SensorSide.AMBIGUOUS;
		private long minIntervalMillis = DEFAULT_SIDE_CHECK_INTERVAL;
		private float currentX;
		private float currentY;
		private float currentZ;
		private float speedThreshold = DEFAULT_SPEED_THRESHOLD;
		private float distanceThreshold = DEFAULT_DISTANCE_THRESHOLD;
		private float distanceThresholdZ = DEFAULT_DISTANCE_THRESHOLD_Z;
		/**
		 * Time of the last accelerometer sample accepted by evaluateMotion. It starts at 0, so the
		 * first event sees a huge elapsed time and passes both interval checks.
		 */
		private long lastTimeMillis = 0;
		private float speed = 0.f;
		/**
		 * Running sums of squared per-sample changes, reset to 0 whenever a refocus is flagged.
		 */
		private float accumulatedDistanceX = 0.0f;
		private float accumulatedDistanceZ = 0.0f;
		private float previousX = 0.0f;
		private float previousY = 0.0f;
		private float previousZ = 0.0f;
		private int azimuth = 0;
		private int pitch = 0;
		private int roll = 0;
		private float lastTilt = 0.0f;
		private float tiltDelta = 0.0f;
		/**
		 * Latest copies of each sensor's values; the orientation path below needs both to be
		 * non-null.
		 */
		float[] accelValues = null;
		float[] magneticValues = null;
		/**
		 * 3x3 matrix filled by getRotationMatrix; orientationAngles receives azimuth, pitch and
		 * roll in radians.
		 */
		float[] rotationMatrix = new float[9];
		float[] orientationAngles = new float[3];

		/**
		 * Payload placed in Message.obj; a new one is built per event, so receivers can keep it.
		 */
		public static class SensorMessage
		{
			public int sensitiveLevel = 0;
			public boolean bNeedFocus = false;
			public SensorSide currentSide = null;
		}

		public CameraSensorCallback(Handler handler, int message)
		{
			setHandler(handler, message);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy)
		{
		}

		@Override
		public void onSensorChanged(SensorEvent event)
		{
			int type = event.sensor.getType();
			long currentTimeMillis = System.currentTimeMillis();
			// Computed before evaluateMotion may update lastTimeMillis, so the side check below
			// uses this same elapsed time.
			long time = currentTimeMillis - lastTimeMillis;

			SensorMessage sm = new SensorMessage();
			switch (type)
			{
			case Sensor.TYPE_ACCELEROMETER:
				handleAccelerometer(event, currentTimeMillis, time, sm);
				accelValues = event.values.clone();
				break;

			case Sensor.TYPE_MAGNETIC_FIELD:
				magneticValues = event.values.clone();
				break;
			}

			// Side reports wait until more than 500 ms have passed since the last accepted
			// accelerometer sample; magnetometer events do not move lastTimeMillis.
			if (time > DEFAULT_SIDE_CHECK_INTERVAL)
			{
				Message message = null;
				if (accelValues != null && magneticValues != null)
				{
					SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magneticValues);
					SensorManager.getOrientation(rotationMatrix, orientationAngles);

					azimuth = (int) ((orientationAngles[0] * 180 / Math.PI) % 360);

					// Radians to degrees, with negatives shifted into 0..360, e.g. -90 becomes
					// 270.
					orientationAngles[0] = (float) Math.toDegrees(orientationAngles[0]);
					if (orientationAngles[0] < 0)
						orientationAngles[0] = orientationAngles[0] + 360;
					azimuth = (int) orientationAngles[0];
					String pattern = "azimuth(z) : " + azimuth;

					pitch = (int) Math.toDegrees(orientationAngles[1]);
					pattern += " / ROTA_" + " pitch(x) : " + pitch;

					roll = (int) Math.toDegrees(orientationAngles[2]);
					pattern += "";

					// Pitch -90..-45 gives TOP_UP and 45..90 gives BOTTOM_UP. In the flatter
					// bands, roll decides, and a roll within ±45 is AMBIGUOUS. Example: pitch -10,
					// roll -60 gives RIGHT_UP; pitch -10, roll 150 gives BOTTOM_UP, but pitch 10,
					// roll 150 gives LEFT_UP.
					if (pitch <= -45 && pitch >= -90)
					{
						sm.currentSide = SensorSide.TOP_UP;
					}
					else if (pitch <= 0 && pitch > -45)
					{
						if (roll >= -45 && roll <= 45)
						{
							sm.currentSide = SensorSide.AMBIGUOUS;
						}
						else if ((roll >= 145 && roll <= 180) || (roll <= -145 && roll >= -180))
						{
							sm.currentSide = SensorSide.BOTTOM_UP;
						}
						else if (roll <= 0 && roll >= -180)
						{
							sm.currentSide = SensorSide.RIGHT_UP;
						}
						else if (roll > 0 && roll <= 180)
						{
							sm.currentSide = SensorSide.LEFT_UP;
						}
					}
					else if (pitch >= 45 && pitch <= 90)
					{
						sm.currentSide = SensorSide.BOTTOM_UP;
					}
					else if (pitch >= 0 && pitch < 45)
					{
						if (roll >= -45 && roll <= 45)
						{
							sm.currentSide = SensorSide.AMBIGUOUS;
						}
						else if (roll >= 0 && roll <= 180)
						{
							sm.currentSide = SensorSide.LEFT_UP;
						}
						else if (roll < 0 && roll >= -180)
						{
							sm.currentSide = SensorSide.RIGHT_UP;
						}
					}

					message = mHandler.obtainMessage(mMessage);

					// AMBIGUOUS is never sent: it becomes the last reported side, or TOP_UP if
					// none has been reported yet.
					if (sm.currentSide == SensorSide.AMBIGUOUS)
					{
						if (lastSide == SensorSide.AMBIGUOUS)
							sm.currentSide = SensorSide.TOP_UP;
						else
							sm.currentSide = lastSide;
					}
				}
				else if (accelValues != null)
				{
					float x = accelValues[0];
					float y = accelValues[1];
					float z = -accelValues[2];
					float tilt = 0.0f;

					tilt = z * 100.0f;
					tiltDelta = Math.abs(lastTilt - tilt);
					lastTilt = tilt;

					if (Math.abs(tiltDelta) > 5.0f)
					{
						message = mHandler.obtainMessage(mMessage);
						sm.currentSide = SensorSide.TOP_UP;
					}
					else
						return;
				}
				else
					return;

				// Only a side that is actually sent updates lastSide.
				lastSide = sm.currentSide;
				message.obj = sm;
				mHandler.sendMessage(message);
			}
		}

		private void handleAccelerometer(SensorEvent event, long currentTimeMillis, long time,
				SensorMessage sm)
		{
			evaluateMotion(event, currentTimeMillis, time, sm);
		}

		/**
		 * Samples motion at most once per minIntervalMillis and flags a refocus when any threshold
		 * is crossed. sensitiveLevel is set on every call, so events inside the interval reuse the
		 * previous speed.
		 */
		private void evaluateMotion(SensorEvent event, long currentTimeMillis, long time,
				SensorMessage sm)
		{
			if (time > minIntervalMillis)
			{
				lastTimeMillis = currentTimeMillis;
				currentX = event.values[0];
				currentY = event.values[1];
				currentZ = event.values[2];
				// Change in the sum of the three axes per elapsed millisecond, times 10000. For
				// example, a sum change of 2 over 600 ms gives about 33.3, which exceeds the
				// default threshold of 30.
				speed = Math.abs(currentX + currentY + currentZ - previousX - previousY - previousZ)
						/ time * 10000;

				// Adds three times the squared x change: dx 0.5 adds 0.75, so two such steps reach
				// 1.5 without exceeding the threshold, and a third triggers it.
				accumulatedDistanceX += Math.abs((currentX - previousX) * (currentX - previousX)
						+ (currentX - previousX) * (currentX - previousX)
						+ (currentX - previousX) * (currentX - previousX));
				accumulatedDistanceZ += Math.abs((currentZ - previousZ) * (currentZ - previousZ)
						+ (currentZ - previousZ) * (currentZ - previousZ)
						+ (currentZ - previousZ) * (currentZ - previousZ));

				// Any single crossing flags a refocus and clears both accumulators, so distance
				// builds up again from zero.
				if (speed > speedThreshold || accumulatedDistanceX > distanceThreshold
						|| accumulatedDistanceZ > distanceThresholdZ)
				{
					accumulatedDistanceX = 0;
					accumulatedDistanceZ = 0;
					sm.bNeedFocus = true;
				}
				else
				{
					sm.bNeedFocus = false;
				}

				// Stored only for sampled events, so the next delta spans the whole interval.
				previousX = event.values[0];
				previousY = event.values[1];
				previousZ = event.values[2];
			}

			// Buckets of width 3 on speed: 4.5 gives level 2, and 15 or more gives 6.
			if (speed >= 0 && speed < 3)
			{
				sm.sensitiveLevel = 1;
			}
			else if (speed >= 3 && speed < 6)
			{
				sm.sensitiveLevel = 2;
			}
			else if (speed >= 6 && speed < 9)
			{
				sm.sensitiveLevel = 3;
			}
			else if (speed >= 9 && speed < 12)
			{
				sm.sensitiveLevel = 4;
			}
			else if (speed >= 12 && speed < 15)
			{
				sm.sensitiveLevel = 5;
			}
			else
			{
				sm.sensitiveLevel = 6;
			}
		}
	}

	public static class CameraShutterCallback extends CameraCallBack implements ShutterCallback
	{
		public CameraShutterCallback(Handler handler, int message)
		{
			setHandler(handler, message);
		}

		@Override
		public void onShutter()
		{
		}
	}

	public static class CameraPictureCallback extends CameraCallBack implements PictureCallback
	{
		public CameraPictureCallback(Handler handler, int message)
		{
			setHandler(handler, message);
		}

		@Override
		public void onPictureTaken(byte[] data, Camera camera)
		{
			if (mHandler == null)
				return;
			if (data == null)
			{
				CameraUtilities.log("d", "preview taken data is null");
				return;
			}
			// The size comes from the camera's current parameters, not from the byte array.
			Size size = camera.getParameters().getPictureSize();
			Message message = mHandler.obtainMessage(mMessage, size.width, size.height, data);
			mHandler.sendMessage(message);
		}
	}

	public static class CameraPreviewCallback extends CameraCallBack implements PreviewCallback
	{
		public CameraPreviewCallback(Handler handler, int message)
		{
			setHandler(handler, message);
		}

		@Override
		public void onPreviewFrame(byte[] data, Camera camera)
		{
			if (mHandler == null)
				return;

			if (data == null)
			{
				CameraUtilities.log("d", "preview frame data is null");
				return;
			}

			// Any exception while reading the preview size or posting is logged, and that frame is
			// dropped.
			try
			{
				Size size = camera.getParameters().getPreviewSize();

				Message message = mHandler.obtainMessage(mMessage, size.width, size.height, data);
				mHandler.sendMessage(message);
			}
			catch (Exception e)
			{
				CameraUtilities.log("w", "CameraPreviewCallback error");
			}
		}
	}

	public static class CameraAutoFocusCallback extends CameraCallBack
			implements AutoFocusCallback
	{
		public CameraAutoFocusCallback(Handler handler, int message)
		{
			setHandler(handler, message);
		}

		@Override
		public void onAutoFocus(boolean success, Camera camera)
		{
			// Recorded before the handler check, so CameraStatus is updated even when no handler
			// is set.
			CameraStatus.isFocusSuccess = success;
			if (mHandler == null)
				return;

			// success is boxed into obj; arg1 and arg2 are unused.
			Message message = mHandler.obtainMessage(mMessage, success);
			mHandler.sendMessage(message);
		}
	}
}
