/*
 * Holds the reply to a trade-record query: status strings and a list of detail entries, each a
 * nested bean of eight strings. The outer getter and setter pass the same list reference through,
 * so changes made to the returned list show in this object. No field is parsed or checked.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_TransactionRecord_CG implements Serializable {
	/**
	 * FuncId : 220 ErrorId : 0 ErrorMsg : tradeDetailList : [{"detailId":"存管交易明细id","changeMoney":"变动金额","ioType":"收入或支出
	 * (0|入账,1|出账)","detailType":"交易明细类型
	 * (1|注册,2|认购减少,3|赎回增加,4|购买减少,5|转让卖出增加,6|转让购买减少,7|转让手续费,8|借款超期罚息,9|复审成功增加,10|复审失败减少,11|充值,12|提现,13|合同缺陷,14|汇款费用支付，15|微信营销赠送增加,16|抵现豆币支出,17|抵现豆币退回,18|注册赠送,19|缴纳垫资费用，20|赎回垫资支出、21|赎回垫资回款，22|理财赠送收入，23|续投收益，24|平台垫资收入，25|散标续投收益（充值）,26|散标续投收益（提现）)","remainMoney":"剩余总金额","userId":"用户ID","createTime":"创建时间","desc":"描述"}]
	 * 此接口用于查询交易记录
	 */

	private String FuncId;
	private String ErrorId;
	private String ErrorMsg;
	/**
	 * Null until setTradeDetailList runs, so a missing list and an empty list are different states
	 * that callers must test separately.
	 */
	private List<TradeDetailListBean> tradeDetailList;

	public String getErrorId() {
		return ErrorId;
	}

	public void setErrorId(String errorId) {
		ErrorId = errorId;
	}

	public String getFuncId() {
		return FuncId;
	}

	public void setFuncId(String funcId) {
		FuncId = funcId;
	}

	public String getErrorMsg() {
		return ErrorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		ErrorMsg = errorMsg;
	}

	public List<TradeDetailListBean> getTradeDetailList() {
		return tradeDetailList;
	}

	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setTradeDetailList(List<TradeDetailListBean> tradeDetailList) {
		this.tradeDetailList = tradeDetailList;
	}

	/**
	 * Declared static, so an entry holds no reference to an enclosing reply and can be created or
	 * serialized on its own.
	 */
	public static class TradeDetailListBean implements Serializable {

		/**
		 * detailId : 存管交易明细id
		 * changeMoney : 变动金额
		 * ioType : 收入或支出(0|入账,1|出账)
		 * detailType : 交易明细类型
		 * (1|注册,2|认购减少,3|赎回增加,4|购买减少,5|转让卖出增加,6|转让购买减少,7|转让手续费,8|借款超期罚息,9|复审成功增加,10|复审失败减少,11|充值,12|提现,13|合同缺陷,14|汇款费用支付，15|微信营销赠送增加,16|抵现豆币支出,17|抵现豆币退回,18|注册赠送,19|缴纳垫资费用，20|赎回垫资支出、21|赎回垫资回款，22|理财赠送收入，23|续投收益，24|平台垫资收入，25|散标续投收益（充值），26|散标续投收益（提现）)
		 * remainMoney : 剩余总金额
		 * userId : 用户ID
		 * createTime : 创建时间
		 * desc : 描述
		 */

		private String detailId;
		/**
		 * changeMoney and remainMoney are strings with no sign handling or arithmetic here.
		 * Nothing in this bean relates the amount to ioType or to remainMoney.
		 */
		private String changeMoney;
		/**
		 * ioType and detailType hold codes as text, so a code of 1 arrives as "1", and a switch or
		 * comparison must use string cases.
		 */
		private String ioType;
		private String detailType;
		private String remainMoney;
		private String userId;
		/**
		 * A plain string; the bean does no date parsing.
		 */
		private String createTime;
		private String desc;

		public String getDetailType() {
			return detailType;
		}

		public void setDetailType(String detailType) {
			this.detailType = detailType;
		}

		public String getIoType() {
			return ioType;
		}

		public void setIoType(String ioType) {
			this.ioType = ioType;
		}

		public String getChangeMoney() {
			return changeMoney;
		}

		public void setChangeMoney(String changeMoney) {
			this.changeMoney = changeMoney;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getDetailId() {
			return detailId;
		}

		public void setDetailId(String detailId) {
			this.detailId = detailId;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getRemainMoney() {
			return remainMoney;
		}

		public void setRemainMoney(String remainMoney) {
			this.remainMoney = remainMoney;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}
	}

}
