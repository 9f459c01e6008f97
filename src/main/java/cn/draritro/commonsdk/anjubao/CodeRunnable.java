package cn.draritro.commonsdk.anjubao;

import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;

/**
 * Reports an AnJuBao order for the channel's uid, set by getOrderId, on a looper thread.
 */
class CodeRunnable implements Runnable {

	final AnJuBaoChannel channel;
	final int requestId;

	CodeRunnable(AnJuBaoChannel channel, int requestId) {
		this.channel = channel;
		this.requestId = requestId;
	}

	@Override
	public void run() {
		// Gives this worker thread a looper for the work done during the report.
		Looper.prepare();
		ChannelManager.getInstance(channel.context).reportOrder(channel.uid, requestId, "ajb");
		// quitSafely before loop means loop runs only the messages already due, then returns and
		// lets the thread end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
