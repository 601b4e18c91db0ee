/*
 * Describes one sale bill hit from the global search and backs a row in a multi-type list adapter,
 * which always sees item type 1 from getItemType. Almost every value, including ids, amounts,
 * status codes and times that the field notes call numbers, is held as a String and returned
 * unchanged, so callers parse before doing arithmetic or numeric comparison and must allow for
 * null. Only odid, cg_supp, store and amount_all are normalised, turning null into an empty string
 * on both set and get. The nested StatusActBean groups text forms of the statuses, time_left and
 * an ActsBean whose three optional entries each carry sort, act and title.
 */
package com.landanex.aimi.business.bean.response.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * id string 产品id
 * cpid string 云产品id
 * no string 条形码
 * uid string 操作人
 * uid_cp string 产品创建者
 * customerid string 客户id
 * ch string 渠道id
 * shopid string 店面id
 * shopid_yd string 导购id
 * payid string 支付类型id 1现金 2微信 3支付宝...
 * storeid string 仓库id
 * number_min number 库存报警数量 如果不启用是默认0
 * number number 数量
 * amount_p string 积分
 * amount string 成交价
 * discount_r string 折扣%
 * discount string 折扣
 * amount_zero string 零售价
 * cost string 成本
 * profit string 利润（计算得到）
 * status number 状态 0-新单 1-正常 2-取消 3-作废
 * status_pay number 状态 0-未支付 1-已付 2-部分付
 * status_send number 状态 0-未配送 1-已确定 2-部分配送 3-完成配送
 * status_yy string 是否有效0否1是
 * status_rt number 状态 0-正常 1-退单 2-部分退单 3-退单后重新做成新单
 * odid_rt string 退单关联的订单id
 * odno_rt string 退单关联的订单编号
 * uid_lock string 锁定操作人默认0
 * uname_lock string 锁定操作人姓名
 * print string 打印数据 json字符串
 * txt string 留言
 * isdel string 是否删除0否1是
 * timestr string 时间字符串
 * timestr_send string 发货时间
 * time_edt number 创建时间
 * time_pay number 支付时间
 * time_send number 是否确认发货
 * time_receive number 签收时间
 * time_end_yy number 完成配送时间
 * time_print number 修改打印信息时间
 * atime number 业务时间
 * etime number 修改时间
 */
public class GlobalPubSearchSaleBillsLsEntity implements MultiItemEntity {
   /**
    * Primitive int read only through getType and setType; its value has no effect on getItemType,
    * and an unset row reads 0, which is outside the listed codes.
    */
   private int type; // 1为客户 2为产品 3为供应商 4为员工  5为客户跟进  6为物流签收
   private String ch;
   private String id;
   private String cg_supp;
   private String odid;
   private String print;
   /**
    * Nested object; null when the reply has none, so check it before reaching into its texts or
    * acts.
    */
   private StatusActBean status_act;
   private String store;
   private String odno_rt;
   private String payid;
   private String no;
   private String customerid;
   private String time_edt;
   /**
    * Stored as received; nothing in this class computes it from amount and cost.
    */
   private String profit;
   /**
    * Status codes here and below are strings, so test them with equals, for example
    * "1".equals(getStatus()), not with ==, which compares references.
    */
   private String status;
   private String status_rt;
   private String cost;
   private String status_send;
   private String number_min;
   private String time_end_yy;
   private String txt;
   private String time_print;
   private String isdel;
   private String shopid;
   private String etime;
   private String status_yy;
   private String shopid_yd;
   private String time_receive;
   private String time_send;
   private String number;
   private String amount_pay;
   private String odid_rt;
   private String discount_r;
   private String timestr;
   private String amount_zero;
   /**
    * Stored independently of amount_pay and amount_receive; this class does not check that they
    * add up to any total.
    */
   private String amount_notpay;
   private String atime_txt;
   private String discount;
   private String storeid;
   private String timestr_send;
   private String atime;
   private String uid_lock;
   /**
    * money is a separate field from amount and amount_all and is not derived from either here.
    */
   private String money;
   private String amount;
   private String amount_p;
   private String uname_lock;
   private String amount_receive;
   private String uid_cp;
   private String customer_cp;
   private String cpid;
   private String uname_cp;
   private String uid;
   private String customer;
   private String time_pay;
   private String shop;
   private String status_pay;
   private String ch_txt;
   private String amount_all;
   /**
    * Primitive int; a row that never had it set reads 0, the first code in the list beside it.
    */
   private int type_12; // 0其他 1为今日入临 2为过去入临 3为今日预约 4为过去预约

   public void setOdid(String odid) {
      // A null argument is stored as "", so the field holds null only if the setter never ran.
      this.odid = odid == null ? "" : odid;
   }

   public String getOdid() {
      // Guards again on read because the field starts null; a fresh object returns "" here, not
      // null.
      return odid == null ? "" : odid;
   }

   public void setCg_supp(String cg_supp) {
      // Same null-to-empty rule as odid, applied on both write and read.
      this.cg_supp = cg_supp == null ? "" : cg_supp;
   }

   public String getCg_supp() {
      return cg_supp == null ? "" : cg_supp;
   }

   public void setStore(String store) {
      // Same null-to-empty rule as odid; by contrast storeid below is stored and returned as given
      // and may read null.
      this.store = store == null ? "" : store;
   }

   public String getStore() {
      return store == null ? "" : store;
   }

   public String getId() {
      // Unless noted, accessors from here on return the raw field, so a value missing from the
      // reply comes back as null.
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getCpid() {
      return cpid;
   }

   public void setCpid(String cpid) {
      this.cpid = cpid;
   }

   public String getNo() {
      return no;
   }

   public void setNo(String no) {
      this.no = no;
   }


   public String getUid() {
      return uid;
   }

   public void setUid(String uid) {
      this.uid = uid;
   }

   public String getUid_cp() {
      return uid_cp;
   }

   public void setUid_cp(String uid_cp) {
      this.uid_cp = uid_cp;
   }

   public String getCustomerid() {
      return customerid;
   }

   public void setCustomerid(String customerid) {
      this.customerid = customerid;
   }

   public String getCh() {
      return ch;
   }

   public void setCh(String ch) {
      this.ch = ch;
   }

   public String getShopid() {
      return shopid;
   }

   public void setShopid(String shopid) {
      this.shopid = shopid;
   }

   public String getShopid_yd() {
      return shopid_yd;
   }

   public void setShopid_yd(String shopid_yd) {
      this.shopid_yd = shopid_yd;
   }

   public String getPayid() {
      return payid;
   }

   public void setPayid(String payid) {
      this.payid = payid;
   }

   public String getStoreid() {
      return storeid;
   }

   public void setStoreid(String storeid) {
      this.storeid = storeid;
   }

   public String getNumber_min() {
      return number_min;
   }

   public void setNumber_min(String number_min) {
      this.number_min = number_min;
   }

   /**
    * Quantity held as text; parse it before comparing with number_min, and handle null or
    * non-numeric text.
    */
   public String getNumber() {
      return number;
   }

   public void setNumber(String number) {
      this.number = number;
   }

   public String getAmount_p() {
      return amount_p;
   }

   public void setAmount_p(String amount_p) {
      this.amount_p = amount_p;
   }

   /**
    * Text as received, so "12.50" and "12.5" are different strings; compare amounts as numbers,
    * not with equals.
    */
   public String getAmount() {
      return amount;
   }

   public void setAmount(String amount) {
      this.amount = amount;
   }

   /**
    * discount_r and discount are two independent fields; setting one does not update the other.
    */
   public String getDiscount_r() {
      return discount_r;
   }

   public void setDiscount_r(String discount_r) {
      this.discount_r = discount_r;
   }

   public String getDiscount() {
      return discount;
   }

   public void setDiscount(String discount) {
      this.discount = discount;
   }

   public String getAmount_zero() {
      return amount_zero;
   }

   public void setAmount_zero(String amount_zero) {
      this.amount_zero = amount_zero;
   }

   public String getAmount_receive() {
      return amount_receive;
   }

   public void setAmount_receive(String amount_receive) {
      this.amount_receive = amount_receive;
   }

   public String getAmount_pay() {
      return amount_pay;
   }

   public void setAmount_pay(String amount_pay) {
      this.amount_pay = amount_pay;
   }

   public String getAmount_notpay() {
      return amount_notpay;
   }

   public void setAmount_notpay(String amount_notpay) {
      this.amount_notpay = amount_notpay;
   }

   public String getMoney() {
      return money;
   }

   public void setMoney(String money) {
      this.money = money;
   }

   public String getCost() {
      return cost;
   }

   public void setCost(String cost) {
      this.cost = cost;
   }

   public String getProfit() {
      return profit;
   }

   public void setProfit(String profit) {
      this.profit = profit;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getStatus_pay() {
      return status_pay;
   }

   public void setStatus_pay(String status_pay) {
      this.status_pay = status_pay;
   }

   public String getStatus_send() {
      return status_send;
   }

   public void setStatus_send(String status_send) {
      this.status_send = status_send;
   }

   public String getStatus_yy() {
      return status_yy;
   }

   public void setStatus_yy(String status_yy) {
      this.status_yy = status_yy;
   }

   public String getStatus_rt() {
      return status_rt;
   }

   public void setStatus_rt(String status_rt) {
      this.status_rt = status_rt;
   }

   public String getOdid_rt() {
      return odid_rt;
   }

   public void setOdid_rt(String odid_rt) {
      this.odid_rt = odid_rt;
   }

   public String getOdno_rt() {
      return odno_rt;
   }

   public void setOdno_rt(String odno_rt) {
      this.odno_rt = odno_rt;
   }

   public String getUid_lock() {
      return uid_lock;
   }

   public void setUid_lock(String uid_lock) {
      this.uid_lock = uid_lock;
   }

   public String getUname_lock() {
      return uname_lock;
   }

   public void setUname_lock(String uname_lock) {
      this.uname_lock = uname_lock;
   }

   public String getPrint() {
      // Returned as the raw stored string; any parsing of its content happens outside this class.
      return print;
   }

   public void setPrint(String print) {
      this.print = print;
   }

   public String getTxt() {
      return txt;
   }

   public void setTxt(String txt) {
      this.txt = txt;
   }

   public String getIsdel() {
      return isdel;
   }

   public void setIsdel(String isdel) {
      this.isdel = isdel;
   }

   public String getTimestr() {
      return timestr;
   }

   public void setTimestr(String timestr) {
      this.timestr = timestr;
   }

   public String getTimestr_send() {
      return timestr_send;
   }

   public void setTimestr_send(String timestr_send) {
      this.timestr_send = timestr_send;
   }

   public String getTime_edt() {
      // Times are held as strings and returned unchanged; convert them before ordering rows, since
      // text order and numeric order differ for values of different length, e.g. "999" sorts after
      // "1000".
      return time_edt;
   }

   public void setTime_edt(String time_edt) {
      this.time_edt = time_edt;
   }

   public String getTime_pay() {
      return time_pay;
   }

   public void setTime_pay(String time_pay) {
      this.time_pay = time_pay;
   }

   public String getTime_send() {
      return time_send;
   }

   public void setTime_send(String time_send) {
      this.time_send = time_send;
   }

   public String getTime_receive() {
      return time_receive;
   }

   public void setTime_receive(String time_receive) {
      this.time_receive = time_receive;
   }

   public String getTime_end_yy() {
      return time_end_yy;
   }

   public void setTime_end_yy(String time_end_yy) {
      this.time_end_yy = time_end_yy;
   }

   public String getTime_print() {
      return time_print;
   }

   public void setTime_print(String time_print) {
      this.time_print = time_print;
   }

   public String getAtime() {
      return atime;
   }

   public void setAtime(String atime) {
      this.atime = atime;
   }

   public String getEtime() {
      return etime;
   }

   public void setEtime(String etime) {
      this.etime = etime;
   }

   public String getCustomer() {
      return customer;
   }

   public void setCustomer(String customer) {
      this.customer = customer;
   }

   public String getCustomer_cp() {
      return customer_cp;
   }

   public void setCustomer_cp(String customer_cp) {
      this.customer_cp = customer_cp;
   }

   public String getUname_cp() {
      return uname_cp;
   }

   public void setUname_cp(String uname_cp) {
      this.uname_cp = uname_cp;
   }

   public String getShop() {
      return shop;
   }

   public void setShop(String shop) {
      this.shop = shop;
   }

   public void setAmount_all(String amount_all) {
      // Null becomes "", unlike amount, amount_pay and the other amount fields, which keep null.
      this.amount_all = amount_all == null ? "" : amount_all;
   }

   public String getAmount_all() {
      // Returns "" for an unset field as well, so callers can append it to text without a null
      // check.
      return amount_all == null ? "" : amount_all;
   }

   public String getCh_txt() {
      // Stored separately from ch; this class does not derive one from the other.
      return ch_txt;
   }

   public void setCh_txt(String ch_txt) {
      this.ch_txt = ch_txt;
   }

   public String getAtime_txt() {
      return atime_txt;
   }

   public void setAtime_txt(String atime_txt) {
      this.atime_txt = atime_txt;
   }

   public int getType_12() {
      // Reads 0 when unset, so a caller switching on it lands on the first listed case by default.
      return type_12;
   }

   public void setType_12(int type_12) {
      this.type_12 = type_12;
   }

   public StatusActBean getStatus_act() {
      return status_act;
   }

   public void setStatus_act(StatusActBean status_act) {
      this.status_act = status_act;
   }

   @Override
   public int getItemType() {
      // Constant 1 for every bill whatever its type or status; customer and supplier rows return
      // 3, which lets the adapter choose a layout per row.
      return 1;
   }

   public int getType() {
      // Unrelated to getItemType: this is the stored type code, while the adapter's view type
      // stays fixed at 1.
      return type;
   }

   public void setType(int type) {
      this.type = type;
   }

   /**
    * Groups display strings for the bill's states together with time_left and an ActsBean; every
    * field is stored and returned as given.
    */
   public static class StatusActBean {

      /**
       * These text forms are held apart from the codes on the outer bill; nothing here keeps the
       * two in step.
       */
      private String status_txt;
      private String status_pay_txt;
      private String status_send_txt;
      /**
       * Primitive, so it reads 0 when unset; time_left_txt is a separate string and is not built
       * from this number here.
       */
      private int time_left;
      private String time_left_txt;
      private String status_yy_txt;
      private ActsBean acts;

      public String getStatus_txt() {
         return status_txt;
      }

      public void setStatus_txt(String status_txt) {
         this.status_txt = status_txt;
      }

      public String getStatus_pay_txt() {
         return status_pay_txt;
      }

      public void setStatus_pay_txt(String status_pay_txt) {
         this.status_pay_txt = status_pay_txt;
      }

      public String getStatus_send_txt() {
         return status_send_txt;
      }

      public void setStatus_send_txt(String status_send_txt) {
         this.status_send_txt = status_send_txt;
      }

      public int getTime_left() {
         return time_left;
      }

      public void setTime_left(int time_left) {
         this.time_left = time_left;
      }

      public String getTime_left_txt() {
         return time_left_txt;
      }

      public void setTime_left_txt(String time_left_txt) {
         this.time_left_txt = time_left_txt;
      }

      public ActsBean getActs() {
         // Null when the reply carries no acts; check before reading scrap, tobook or tock.
         return acts;
      }

      public void setActs(ActsBean acts) {
         this.acts = acts;
      }

      public String getStatus_yy_txt() {
         return status_yy_txt;
      }

      public void setStatus_yy_txt(String status_yy_txt) {
         this.status_yy_txt = status_yy_txt;
      }

      /**
       * Holds up to three entries, scrap, tobook and tock, each with the same sort, act and title
       * shape but its own class; any of them may be null.
       */
      public static class ActsBean {
         private ScrapBean scrap;
         private ToBook tobook;
         private TockBean tock;

         public void setTobook(ToBook tobook) {
            this.tobook = tobook;
         }

         public ToBook getTobook() {
            return tobook;
         }

         public TockBean getTock() {
            return tock;
         }

         public void setTock(TockBean tock) {
            this.tock = tock;
         }


         public ScrapBean getScrap() {
            return scrap;
         }

         public void setScrap(ScrapBean scrap) {
            this.scrap = scrap;
         }

         public static class TockBean {
            /**
             * sort is a primitive int, so an entry without one reads 0 and ties with any other
             * entry at 0 if entries are ordered by it.
             */
            private int sort;
            /**
             * act and title are plain strings returned as stored and may be null.
             */
            private String act;
            private String title;

            public int getSort() {
               return sort;
            }

            public void setSort(int sort) {
               this.sort = sort;
            }

            public String getAct() {
               return act;
            }

            public void setAct(String act) {
               this.act = act;
            }

            public String getTitle() {
               return title;
            }

            public void setTitle(String title) {
               this.title = title;
            }
         }

         /**
          * Same fields as TockBean, but a distinct type, so the two cannot be assigned to each
          * other.
          */
         public static class ToBook {
            private int sort;
            private String act;
            private String title;

            public int getSort() {
               return sort;
            }

            public void setSort(int sort) {
               this.sort = sort;
            }

            public String getAct() {
               return act;
            }

            public void setAct(String act) {
               this.act = act;
            }

            public String getTitle() {
               return title;
            }

            public void setTitle(String title) {
               this.title = title;
            }
         }


         // 作废
         public static class ScrapBean {

            /**
             * Like TockBean and ToBook it exposes sort, act and title; its sort also defaults to
             * 0.
             */
            private int sort;
            private String act;
            private String title;

            public int getSort() {
               return sort;
            }

            public void setSort(int sort) {
               this.sort = sort;
            }

            public String getAct() {
               return act;
            }

            public void setAct(String act) {
               this.act = act;
            }

            public String getTitle() {
               return title;
            }

            public void setTitle(String title) {
               this.title = title;
            }
         }
      }
   }
}
