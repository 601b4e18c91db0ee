package com.landanex.aimi.business.bean;

/**
 * No fields are declared, so nothing is read into this class. The comment only records the keys of
 * the login user data.
 */
public class LoginUserEntity {
//        "fid": 老板自己ID
//        "cpy_id": 当前公司ID
//        "head_pic": 用户头像
//        "name": 老板自己的业务人员名称
//        "uid": 用户ID
//        "uname": 用户昵称
//        "role": 用户角色
//        "uimg": 用户头像
//        "tel": 电话
//        "cpy_lsr": 公司列表
//                "is_now": 是否是当前公司
//                "cpy_id": 公司ID
//                "cpy_name": 公司名称
//        "issetnick": 是否设置了昵称
}
