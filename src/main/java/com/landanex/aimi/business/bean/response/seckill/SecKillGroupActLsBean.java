/*
 * Describes a goods row's status text plus the set of actions that can be offered on it, each
 * action being a code and a display title. ActsBean holds six fixed action slots that all share
 * the DelBean type, so the slot name, not the type, tells which action it is. No accessor here
 * guards against null.
 */
package com.landanex.aimi.business.bean.response.seckill;

/**
 * Asks tools to suppress all warnings for this class and its nested classes.
 */
@SuppressWarnings("ALL")
public class SecKillGroupActLsBean {

    private String status_txt;
    /**
     * del : {"act":"del_rd","title":"从团购任务中删除"}
     * chwho : {"act":"chwho_rd","title":"更换负责人"}
     * delgd : {"act":"del_gd_rd","title":"删除商品"}
     * to_sale : {"act":"to_sale_rd","title":"上架销售"}
     * mh_back : {"act":"mh_back_rd","title":"我的铺货撤回"}
     * giveto : {"act":"","title":""}
     */

    private ActsBean acts;

    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public ActsBean getActs() {
        return acts;
    }

    public void setActs(ActsBean acts) {
        this.acts = acts;
    }

    /**
     * Any of the six slots can be null when absent. A slot can also be present yet carry an empty
     * act and title, as giveto does in the sample above, so a non-null slot does not by itself
     * mean the action has a code.
     */
    public static class ActsBean {
        private DelBean del;
        private DelBean chwho;
        private DelBean delgd;
        private DelBean to_sale;
        private DelBean mh_back;
        private DelBean giveto;

        public DelBean getGiveto() {
            return giveto;
        }

        public void setGiveto(DelBean giveto) {
            this.giveto = giveto;
        }

        public DelBean getDelgd() {
            return delgd;
        }

        public void setDelgd(DelBean delgd) {
            this.delgd = delgd;
        }

        public DelBean getTo_sale() {
            return to_sale;
        }

        public void setTo_sale(DelBean to_sale) {
            this.to_sale = to_sale;
        }

        public DelBean getMh_back() {
            return mh_back;
        }

        public void setMh_back(DelBean mh_back) {
            this.mh_back = mh_back;
        }

        public DelBean getDel() {
            return del;
        }

        public void setDel(DelBean del) {
            this.del = del;
        }

        public DelBean getChwho() {
            return chwho;
        }

        public void setChwho(DelBean chwho) {
            this.chwho = chwho;
        }

        /**
         * Per the sample, act holds a request code such as del_rd and title holds the label shown
         * for it.
         */
        public static class DelBean {
            /**
             * act : del_rd
             * title : 从团购任务中删除
             */

            private String act;
            private String title;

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
