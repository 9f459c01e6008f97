/*
 * Supplies the Momo SDK with the game server id, read from the extended data of the report task
 * that created it.
 */
package cn.draritro.commonsdk.anjubao;

import com.immomo.gamesdk.api.GameServer;

class MomoGameServer implements GameServer {
	final MomoLoginReportTask task;
	
	MomoGameServer(MomoLoginReportTask task){
		this.task = task;
	}
	@Override
	public String gameServer() {
		return task.data.getServceId();
	}

}
