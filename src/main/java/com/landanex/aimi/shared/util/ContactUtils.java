/*
 * Reads the device contacts through the Android contacts provider and turns them into MyContacts
 * beans. getAllPhoneContacts walks one row per stored phone number, cleans the number, keeps only
 * numbers that CommonUtils.isPhone accepts and adds the contact's company, so a contact with two
 * valid numbers yields two entries. getContactInfo instead walks every data row ordered by raw
 * contact and folds each raw contact's name, preferred phone, note and company into a single
 * entry. Both methods only read the provider, close each cursor they open and return a new list,
 * which is empty when no rows match.
 */
package com.landanex.aimi.shared.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landanex.aimi.business.bean.MyContacts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Holds static helpers only and no state, so each call queries the provider afresh and reflects
 * the contacts as they are at that moment; nothing is cached between calls.
 */
public class ContactUtils {


    /***********************************
     * 获取手机通讯录中全部的联系人 name - number
     *********************************************/
    public static List<MyContacts> getAllPhoneContacts(Context context) {
        List<MyContacts> list = new ArrayList<MyContacts>();
        ContentResolver contentResolver = context.getContentResolver();
        // Rows below are read by position, so this order must match the getString/getLong indexes
        // (0 = contact id, 1 = number, 2 = name, 3 = photo id). The company is read from the
        // contact's organization row.
        String[] cols = new String[]{Phone.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_ID};
        // Phone.CONTENT_URI returns one row per phone number rather than one per contact, with no
        // filter and in the provider's default order, so a contact without any number never shows
        // up in this list.
        Cursor cursor = contentResolver.query(Phone.CONTENT_URI, cols, null, null, null);

        // With zero rows the loop is skipped and the empty list created above is returned, and the
        // cursor is still closed below.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String contactId = cursor.getString(0);
                String number = cursor.getString(1);
                String name = cursor.getString(2);
                long photoId = cursor.getLong(3);
                byte[] photo = null;
                if (photoId > 0) {// 如果有联系人头像
                    Cursor c = contentResolver.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                            ContactsContract.RawContactsEntity.CONTACT_ID + " = ? and " + ContactsContract.RawContactsEntity.MIMETYPE + " = ? and "
                                    + ContactsContract.RawContactsEntity.DELETED + " = ?", new String[]{contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);
                    if (c.moveToNext()) {
                        photo = c.getBlob(0);
                    }
                    c.close();
                }
                // Strips a leading +86, then a leading 86, then every dash and space. Example:
                // "+86 138-1234-5678" loses "+86" to give " 138-1234-5678", the 86 rule then meets
                // a leading space and does nothing, and removing dashes and spaces leaves
                // "13812345678". The prefix rules run before spaces are removed, so a prefix that
                // follows a leading space is kept; numbers that then fail CommonUtils.isPhone add
                // no entry.
                String realNumber = number.replaceAll("^(\\+86)", "").replaceAll("^(86)", "").replaceAll("-", "").replaceAll(" ", "").trim();
                // 垃圾数据过滤
                if (CommonUtils.isPhone(realNumber)) {
                    // The company is looked up only for numbers that are kept.
                    String company = null;
                    // The data table is filtered to this contact's organization rows; only the
                    // first row the cursor returns supplies the company, whatever its organization
                    // type, and company stays null when the contact has no such row.
                    Cursor oc = contentResolver.query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Organization.COMPANY},
                            ContactsContract.Data.CONTACT_ID + " = ? and " + ContactsContract.Data.MIMETYPE + " = ?",
                            new String[]{contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE}, null);
                    if (oc.moveToNext()) {
                        company = oc.getString(0);
                    }
                    oc.close();
                    // The entry takes the provider's display name as stored and the cleaned
                    // number, not the raw text from the row.
                    MyContacts myPhoneBean = new MyContacts();
                    myPhoneBean.setName(name);
                    myPhoneBean.setCellphone(realNumber);
                    myPhoneBean.setCompany(company);
                    list.add(myPhoneBean);
                }
            }// while
        }// if
        // The per-row cursors c and oc are closed inside the loop, so at most three cursors are
        // open at once and this outer one is closed only after every row is read.
        cursor.close();
        return list;
    }

    /***********************************************
     * 获取手机通讯录中全部联系人的详细信息
     * 包含姓名、电话、备注和公司
     ****************************************************/
    public static List<MyContacts> getContactInfo(Context context) throws JSONException {
        // The data table and the MIME types of structured-name, phone, note and organization rows
        // are written as literals; each row's mimetype column is compared against them to pick the
        // bean field it fills.
        final String contactsDataUri = "content://com.android.contacts/data";
        final String dataMimetype = "mimetype";
        final String namecontent = "vnd.android.cursor.item/name";
        String phonecontent = "vnd.android.cursor.item/phone_v2";
        final String notecontent = "vnd.android.cursor.item/note";
        final String organizationcontent = "vnd.android.cursor.item/organization";

        List<MyContacts> list = new ArrayList<MyContacts>();
        // Bean for the raw contact currently being read; it is replaced each time the raw contact
        // id changes, and every following row writes into it.
        MyContacts my = null;
        ContentResolver resolver = context.getContentResolver();
        // A null projection returns every column, which is why columns are looked up by name
        // below. Sorting by raw_contact_id is what makes the grouping work: all rows of one raw
        // contact arrive together, and without it one contact could be split into several entries.
        // Grouping is per raw contact, so one contact linked from two accounts gives two entries.
        Cursor cursor = resolver.query(Uri.parse(contactsDataUri), null, null, null, "raw_contact_id");
        // Starts at -1 so the first row's id differs from it and opens the first bean before any
        // field is written.
        int raw_contact_id = -1;
        while (cursor.moveToNext()) {
            int raw_contact_id_temp = cursor.getInt(cursor.getColumnIndex("raw_contact_id"));
            // A bean is added to the list as soon as its first row is seen, before its fields are
            // known, so a raw contact with no name, phone, note or organization row still appears
            // with those fields unset. Example: rows with ids 5, 5, 7 give two entries.
            if (raw_contact_id != raw_contact_id_temp) {
                raw_contact_id = raw_contact_id_temp;
                my = new MyContacts();
                list.add(my);
            }
            String mimetype = cursor.getString(cursor.getColumnIndex(dataMimetype));

            // For name rows data3 holds the family name and data2 the given name; they are joined
            // with no separator, so family "Zhang" and given "San" give "ZhangSan", and when the
            // family name is empty only the given name is used. A later name row for the same raw
            // contact overwrites the earlier one.
            if (namecontent.equals(mimetype)) {
                String firstname = cursor.getString(cursor.getColumnIndex("data3"));
                String realname = cursor.getString(cursor.getColumnIndex("data2"));
                if (!TextUtils.isEmpty(firstname)) {
                    my.setName(firstname + realname);
                } else {
                    my.setName(realname);
                }
            }
            // For phone rows data2 is the number type and data1 the number. A mobile number (type
            // 2) always overwrites the cellphone, while every other handled type fills it only
            // while it is still empty, so a mobile number wins whatever the row order and among
            // the rest the first row read wins. Example: a home row followed by a mobile row ends
            // with the mobile number, while a home row followed by a work row keeps the home
            // number. Types with no branch here, such as 0 or 13, are ignored.
            if (phonecontent.equals(mimetype)) {
                int phone_type = cursor.getInt(cursor.getColumnIndex("data2"));
                if (phone_type == 2) { //移动电话
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    // Only one kind of separator is stripped: if the number contains a space,
                    // spaces are removed and any dashes stay, so "138 1234-5678" becomes
                    // "1381234-5678"; dashes are removed only when there is no space. The branches
                    // below repeat this same cleaning.
                    if (phone.contains(" ")) {
                        my.setCellphone(phone.replace(" ", ""));
                    } else if (phone.contains("-")) {
                        my.setCellphone(phone.replace("-", ""));
                    } else {
                        my.setCellphone(phone);
                    }
                }
                if (phone_type == 1) { //家庭电话
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    // Checked against the value collected so far for this raw contact, so a
                    // non-mobile number never replaces one set by an earlier row.
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 3) { //办公电话
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 4) { //公司传真
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 5) { //住宅传真
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 6) { //寻呼机
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 8) { //回拨号码
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 10) { //公司总机
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 9) { //车载电话
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 11) { //ISDN
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 12) { //主要号码
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 14) { //无线电
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 15) { //电报
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 16) { //TTY/TDD
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 17) { //工作手机
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 18) { //工作寻呼机
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 19) { //助理
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 20) { //MMS
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
                if (phone_type == 7) { //其他
                    String phone = cursor.getString(cursor.getColumnIndex("data1"));
                    if (TextUtils.isEmpty(my.getCellphone())) {
                        if (phone.contains(" ")) {
                            my.setCellphone(phone.replace(" ", ""));
                        } else if (phone.contains("-")) {
                            my.setCellphone(phone.replace("-", ""));
                        } else {
                            my.setCellphone(phone);
                        }
                    }
                }
            }
            // A later note row for the same raw contact overwrites the earlier note.
            if (notecontent.equals(mimetype)) {
                String note = cursor.getString(cursor.getColumnIndex("data1"));
                my.setNote(note);
            }
            if (organizationcontent.equals(mimetype)) {
                // Organization rows of custom (0), work (1) or other (2) type set the company.
                int organizationtype = cursor.getInt(cursor.getColumnIndex("data2"));
                if (organizationtype == 0 || organizationtype == ContactsContract.CommonDataKinds.Organization.TYPE_WORK
                        || organizationtype == ContactsContract.CommonDataKinds.Organization.TYPE_OTHER) {
                    // data1 is the company name; when several qualifying rows exist the last one
                    // read is kept, unlike getAllPhoneContacts, which takes the first organization
                    // row of any type.
                    String company = cursor.getString(cursor.getColumnIndex("data1"));
                    my.setCompany(company);
                }
            }
        }
        cursor.close();
        // Serializes the whole list, names and numbers included, to JSON with Gson and writes it
        // through LogUtil.e under the tag contactData before returning.
        LogUtil.e("contactData", new Gson().toJson(list));
        return list;
    }

}
