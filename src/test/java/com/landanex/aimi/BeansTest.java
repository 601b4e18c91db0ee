package com.landanex.aimi;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Server answers parsed into the app's list and detail beans through the common presenter and model. */
@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The screen side of the presenter: keeps what reaches loadData. */
    static class Answers implements CommonContract.View {
        final List<BaseEntity> loaded = new ArrayList<>();

        @Override
        public void loadData(Object object) {
            loaded.add((BaseEntity) object);
        }

        @Override
        public void loadNoData(Object object) {
        }

        @Override
        public void onInternetError() {
        }

        @Override
        public void onRequestStart(String msg) {
        }

        @Override
        public void onRequestError(String msg) {
        }

        @Override
        public void onRequestEnd() {
        }
    }

    @Test
    public void savedCustomerComesBackInListAndDetailBeans() throws Exception {
        Session.signIn();
        Context app = ApplicationProvider.getApplicationContext();
        Answers answers = new Answers();
        CommonPresenter presenter = new CommonPresenter();
        presenter.context = app;
        presenter.setVM(answers, new CommonModel());

        Map<String, Object> customer = new HashMap<>();
        customer.put("name", "李四");
        customer.put("cellphone", "13900000000");
        presenter.execPost(app, "/custom/custom_save", customer);
        Session.waitFor(() -> answers.loaded.size() == 1);

        presenter.execGet(app, "/custom/custom_ls");
        Session.waitFor(() -> answers.loaded.size() == 2);
        Custom_lsResEntity list = presenter.toBean(Custom_lsResEntity.class, answers.loaded.get(1));
        Custom_lsResEntity.DataBean.CustomLsBean row = list.getData().getCustom_ls().get(0);
        assertEquals("李四", row.getName());

        Map<String, Object> id = new HashMap<>();
        id.put("id", row.getId());
        presenter.execGet(app, "/custom/custom_info", id);
        Session.waitFor(() -> answers.loaded.size() == 3);
        CustomerInfoResEntity detail = presenter.toBean(CustomerInfoResEntity.class, answers.loaded.get(2));
        assertEquals("13900000000", detail.getData().getCellphone());
    }
}
