/*
 * Carries two lists of IntegralExchangeTypeEntity, ch1 and ch2, with plain accessors that have no
 * null guard, so a list that was never set reads back as null rather than empty.
 */
package com.landanex.aimi.business.bean.response.integral;

import java.util.List;

public class IntegralTypeLsEntity {

    private List<IntegralExchangeTypeEntity> ch1;
    private List<IntegralExchangeTypeEntity> ch2;

    public void setCh1(List<IntegralExchangeTypeEntity> ch1) {
        this.ch1 = ch1;
    }

    public List<IntegralExchangeTypeEntity> getCh1() {
        return ch1;
    }

    public void setCh2(List<IntegralExchangeTypeEntity> ch2) {
        this.ch2 = ch2;
    }

    public List<IntegralExchangeTypeEntity> getCh2() {
        return ch2;
    }
}
