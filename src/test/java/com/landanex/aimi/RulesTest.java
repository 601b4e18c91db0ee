package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the jobs rest on: money arithmetic and formatting, the screens' hook order, the request head. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void moneyArithmeticIsDecimal() {
        assertEquals(0.3, ArithUtils.add(0.1, 0.2), 0);
        assertEquals(1.01, ArithUtils.round(1.005, 2), 0);
        assertEquals(2.34, ArithUtils.roundDownStrToDouble("2.349", 2), 0);
        assertEquals("30.00", ArithUtils.double2Str(30));
        assertEquals(0.33, ArithUtils.div(1, 3, 2), 0);
        assertEquals(0, ArithUtils.div(1, 0, 2), 0);
        assertEquals(3.3, ArithUtils.mul(1.1, 3), 0);
    }

    @Test
    public void trailingZerosAndDotGoOnlyAfterADecimalPoint() {
        assertEquals("12.5", Global.subZeroAndDot("12.500"));
        assertEquals("3", Global.subZeroAndDot("3.00"));
        assertEquals("100", Global.subZeroAndDot("100"));
        assertEquals("", Global.subZeroAndDot(null));
    }

    /** A screen as the app's screens are made: the base wires the presenter, then runs the hooks in order. */
    public static class HookOrder extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            calls.add("onCreate " + (mPresenter.mView == this && mPresenter.mModel == mModel && mPresenter.context == this));
            setContentView(R.layout.activity_blank_container);
        }

        @Override
        public void initView() {
            super.initView();
            calls.add("initView");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void initListener() {
            calls.add("initListener");
        }

        @Override
        public void loadData(Object o) {
        }

        @Override
        public void loadNoData(Object o) {
        }
    }

    @Test
    public void baseRunsHooksAfterLayoutWithPresenterWired() {
        HookOrder screen = Robolectric.buildActivity(HookOrder.class).setup().get();
        assertEquals(Arrays.asList("onCreate true", "initView", "initData", "initListener"), screen.calls);
    }

    @Test
    public void requestHeadCarriesSessionWithoutEmptyValues() {
        PublicData.setTokenNull();
        PublicData.setCpidNull();
        assertFalse(MyApplication.getHead().contains("token="));
        PublicData.setToken("abc");
        PublicData.setCpid("9");
        String head = MyApplication.getHead();
        assertTrue(head.startsWith("token=abc&"));
        assertTrue(head.contains("&cpid=9"));
        assertFalse(head.contains("&&"));
    }
}
