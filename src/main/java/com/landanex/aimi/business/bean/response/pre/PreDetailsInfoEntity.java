/*
 * Describes one booking's full detail as a status-and-message envelope around a single data
 * record. The record nests four helper types (an action set with up to four action slots, the
 * customer, the staff member, and the list of booked projects) plus a remark type defined
 * elsewhere. Several values appear twice, once raw and once as a _txt companion, and nothing here
 * keeps each pair in step. Null handling differs by type: the project entries and two record
 * fields turn null into an empty string, while all other fields return exactly what was stored.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreDetailsInfoEntity {

    /**
     * The envelope status is a primitive int and reads 0 when never set, while the record's own
     * status one level down is a String. The two are separate values.
     */
    private int status;
    private String msg;
    /**
     * Null until setData runs, so reading any detail through getData() needs a null check first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The booking record. Most String fields are stored and returned unchanged, so any of them may
     * be null. sign_img and isremark_txt are the only String fields here that turn null into an
     * empty string.
     */
    public static class DataBean {

        private String no;
        private String cpid;
        private String ch;
        private String uid;
        private String customerid;
        private String uid_serv;
        private String staffid;
        private String timestr;
        /**
         * h_from and h_to keep the raw values, with h_from_txt and h_to_txt held separately
         * further down, and setting one form never changes the other.
         */
        private String h_from;
        private String h_to;
        /**
         * This status is a String, unlike the envelope's int status, and it is independent of
         * status_txt, so a caller that changes it must also set status_txt to keep them
         * consistent.
         */
        private String status;
        /**
         * isremark, isremark_txt and remark_info are three separate fields. None is derived from
         * another, so they can disagree if set one at a time.
         */
        private String isremark;
        private String txt;
        private String txt_cp;
        /**
         * donetime has a text twin in donetime_txt, and atime has one in atime_txt, and each pair
         * is stored independently.
         */
        private String donetime;
        private String atime;
        private String etime;
        private String bookid;
        private String top_notes;
        private String status_txt;
        /**
         * Null when no action set was given, and each slot inside it may also be null.
         */
        private ActsBean acts;
        private String atime_txt;
        /**
         * Uses the nested CustomerInfoBean, not PreCustomerInfoEntity, so its getters can return
         * null where that type would return an empty string.
         */
        private CustomerInfoBean customer_info;
        private String h_from_txt;
        private String h_to_txt;
        private String donetime_txt;
        private StaffInfoBean staff_info;
        private String shop_name;
        private List<ProListBean> pro_list;
        private String isremark_txt;
        /**
         * The remark uses a type defined elsewhere in this package and is stored without any null
         * guard.
         */
        private PreRemarkInfoEntity remark_info;
        private String sign_img;

        /**
         * Returns an empty string rather than null, so a caller can test isEmpty() directly. The
         * getter check is still needed because the field is null until a setter runs.
         */
        public String getSign_img() {
            return sign_img==null?"": sign_img;
        }

        public void setSign_img(String sign_img) {
            // Normalizes null on the way in, so the stored value is never null once this setter
            // has run.
            this.sign_img = sign_img==null?"": sign_img;
        }

        /**
         * Follows the same null-to-empty rule as sign_img, applied both when setting and when
         * reading.
         */
        public void setIsremark_txt(String isremark_txt) {
            this.isremark_txt = isremark_txt==null?"": isremark_txt;
        }
        public String getIsremark_txt() {
            return isremark_txt==null?"": isremark_txt;
        }
        /**
         * Stored as given, so a null argument leaves remark_info null.
         */
        public void setRemark_info(PreRemarkInfoEntity remark_info) {
            this.remark_info = remark_info;
        }
        public PreRemarkInfoEntity getRemark_info() {
            return this.remark_info;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getUid_serv() {
            return uid_serv;
        }

        public void setUid_serv(String uid_serv) {
            this.uid_serv = uid_serv;
        }

        public String getStaffid() {
            return staffid;
        }

        public void setStaffid(String staffid) {
            this.staffid = staffid;
        }

        /**
         * timestr is plain text with no companion field and no null guard.
         */
        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getH_from() {
            return h_from;
        }

        public void setH_from(String h_from) {
            this.h_from = h_from;
        }

        public String getH_to() {
            return h_to;
        }

        public void setH_to(String h_to) {
            this.h_to = h_to;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsremark() {
            return isremark;
        }

        public void setIsremark(String isremark) {
            this.isremark = isremark;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getTxt_cp() {
            return txt_cp;
        }

        public void setTxt_cp(String txt_cp) {
            this.txt_cp = txt_cp;
        }

        public String getDonetime() {
            return donetime;
        }

        public void setDonetime(String donetime) {
            this.donetime = donetime;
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

        /**
         * bookid is stored unchanged and may be null, and nothing here ties it to the bookid of a
         * booking row in the record list.
         */
        public String getBookid() {
            return bookid;
        }

        public void setBookid(String bookid) {
            this.bookid = bookid;
        }

        public String getTop_notes() {
            return top_notes;
        }

        public void setTop_notes(String top_notes) {
            this.top_notes = top_notes;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        /**
         * Returns the action set object itself, so callers must check both it and the slot they
         * want for null, since either may be missing.
         */
        public ActsBean getActs() {
            return acts;
        }

        public void setActs(ActsBean acts) {
            this.acts = acts;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public CustomerInfoBean getCustomer_info() {
            return customer_info;
        }

        public void setCustomer_info(CustomerInfoBean customer_info) {
            this.customer_info = customer_info;
        }

        public String getH_from_txt() {
            return h_from_txt;
        }

        public void setH_from_txt(String h_from_txt) {
            this.h_from_txt = h_from_txt;
        }

        public String getH_to_txt() {
            return h_to_txt;
        }

        public void setH_to_txt(String h_to_txt) {
            this.h_to_txt = h_to_txt;
        }

        public String getDonetime_txt() {
            return donetime_txt;
        }

        public void setDonetime_txt(String donetime_txt) {
            this.donetime_txt = donetime_txt;
        }

        /**
         * Returns the nested StaffInfoBean as stored, or null when absent.
         */
        public StaffInfoBean getStaff_info() {
            return staff_info;
        }

        public void setStaff_info(StaffInfoBean staff_info) {
            this.staff_info = staff_info;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Returns the stored list itself, not a copy, in the order it was set, or null when never
         * set.
         */
        public List<ProListBean> getPro_list() {
            return pro_list;
        }

        public void setPro_list(List<ProListBean> pro_list) {
            this.pro_list = pro_list;
        }

        /**
         * Holds up to four action entries, one per slot, and each is null when absent. tock and
         * tock2 share TockBean, so the same handling works for both, while cancel and edit use
         * their own types.
         */
        public static class ActsBean {

            private CancelBean cancel;
            private TockBean tock;
            private EditBean edit;

            private TockBean tock2;

            public TockBean getTock2() {
                return tock2;
            }

            public void setTock2(TockBean tock2) {
                this.tock2 = tock2;
            }

            public TockBean getTock() {
                return tock;
            }

            public void setTock(TockBean tock) {
                this.tock = tock;
            }

            public EditBean getEdit() {
                return edit;
            }

            public void setEdit(EditBean edit) {
                this.edit = edit;
            }

            public CancelBean getCancel() {
                return cancel;
            }

            public void setCancel(CancelBean cancel) {
                this.cancel = cancel;
            }

            /**
             * CancelBean, EditBean and TockBean have the same three fields but are unrelated
             * types, so a value of one cannot be placed in another's slot without copying field by
             * field.
             */
            public static class CancelBean {

                private String title;
                private String act;
                /**
                 * A primitive int, so a slot given no sort reads 0. Two slots can share the same
                 * sort value, and nothing here orders them.
                 */
                private int sort;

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
             * Same shape as CancelBean: a title, an act string and an int sort that defaults to 0.
             */
            public static class EditBean {

                private String title;
                private String act;
                private int sort;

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
             * This type is shared by the tock and tock2 slots, and its sort also defaults to 0
             * when unset.
             */
            public static class TockBean {

                private String title;
                private String act;
                private int sort;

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

        /**
         * Has the same six fields as PreCustomerInfoEntity but no null guards and no Serializable
         * marker, so values read here may be null.
         */
        public static class CustomerInfoBean {

            private String name;
            private String cellphone;
            private String email;
            private String company;
            private String avatar;
            private String customerid;

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }
        }

        /**
         * Staff details with plain String fields. remark_score is text, so using it as a number
         * needs parsing and a check for null.
         */
        public static class StaffInfoBean {

            private String name;
            private String position_title;
            private String staffid;
            private String avatar;
            private String remark_score;

            public String getStaffid() {
                return staffid;
            }

            public void setStaffid(String staffid) {
                this.staffid = staffid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPosition_title() {
                return position_title;
            }

            public void setPosition_title(String position_title) {
                this.position_title = position_title;
            }

            public String getRemark_score() {
                return remark_score;
            }

            public void setRemark_score(String remark_score) {
                this.remark_score = remark_score;
            }
        }

        /**
         * One booked project. All twelve fields pass through the null-to-empty rule in both setter
         * and getter, so every getter returns a non-null String.
         */
        public static class ProListBean {

            private String proid;
            private String gdid;
            private String txt_title;
            private String title;
            private String img_small;
            private String img_big;
            /**
             * The serv_ values are text. A missing one reads as an empty string, and
             * Integer.parseInt on an empty string throws NumberFormatException, so parsing needs
             * an isEmpty() check first. Example: an entry built with setServ_qty(null) returns an
             * empty string from getServ_qty(), not null.
             */
            private String serv_left;
            private String serv_qty;
            private String serv_qty_total;
            private String serv_price;
            private String serv_total;
            /**
             * book_proid is a separate field from proid, and neither is derived from the other.
             */
            private String book_proid;

            /**
             * The setter guard keeps a null argument as an empty string, and the getter guard
             * covers an entry whose setter never ran.
             */
            public void setBook_proid(String book_proid) {
                this.book_proid = book_proid == null? "": book_proid;
            }

            public String getBook_proid() {
                return book_proid == null? "": book_proid;
            }

            public void setGdid(String gdid) {
                this.gdid = gdid == null? "": gdid;
            }

            public String getGdid() {
                return gdid == null? "": gdid;
            }

            public void setProid(String proid) {
                this.proid = proid == null? "": proid;
            }

            public String getProid() {
                return proid == null? "": proid;
            }

            public void setServ_qty(String serv_qty) {
                this.serv_qty = serv_qty == null? "": serv_qty;
            }

            public String getServ_qty() {
                return serv_qty == null? "": serv_qty;
            }

            public void setTitle(String title) {
                this.title = title == null? "": title;
            }

            public String getTitle() {
                return title == null? "": title;
            }

            public void setTxt_title(String txt_title) {
                this.txt_title = txt_title == null? "": txt_title;
            }

            public String getTxt_title() {
                return txt_title == null? "": txt_title;
            }

            /**
             * img_small and img_big are held separately, so a missing one reads as an empty string
             * even when the other is set.
             */
            public void setImg_small(String img_small) {
                this.img_small = img_small == null? "": img_small;
            }

            public String getImg_small() {
                return img_small == null? "": img_small;
            }

            public void setImg_big(String img_big) {
                this.img_big = img_big == null? "": img_big;
            }

            public String getImg_big() {
                return img_big == null? "": img_big;
            }

            public void setServ_left(String serv_left) {
                this.serv_left = serv_left == null? "": serv_left;
            }

            public String getServ_left() {
                return serv_left == null? "": serv_left;
            }

            public void setServ_qty_total(String serv_qty_total) {
                this.serv_qty_total = serv_qty_total == null? "": serv_qty_total;
            }

            public String getServ_qty_total() {
                return serv_qty_total == null? "": serv_qty_total;
            }

            public void setServ_price(String serv_price) {
                this.serv_price = serv_price == null? "": serv_price;
            }

            public String getServ_price() {
                return serv_price == null? "": serv_price;
            }

            public void setServ_total(String serv_total) {
                this.serv_total = serv_total == null? "": serv_total;
            }

            public String getServ_total() {
                return serv_total == null? "": serv_total;
            }
        }
    }
}
