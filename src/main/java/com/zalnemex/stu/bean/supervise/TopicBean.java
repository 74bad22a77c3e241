/*
 * Represents one discussion topic with its author, handling organisation, reply state and
 * counters, filled from JSON by Gson and passed between Android components as a Parcelable. Gson
 * binds fields through the @SerializedName keys. writeToParcel and the Parcel constructor flatten
 * and rebuild every field in one fixed sequence that differs from the declaration order. The
 * nested uinfo and latestNoteInfo objects travel as Parcelables inside that stream, and imgList
 * travels as a string list. The accessors only read and assign fields, so lists and nested objects
 * are shared with callers, not copied.
 */
package com.zalnemex.stu.bean.supervise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 大学二哥话题
 */
public class TopicBean implements Parcelable {

    //大学二哥话题使用的数据：

    private int id; //话题id
    @SerializedName("campus_id")
    private int campusId; //校区id
    private int uid;  //用户id
    private int status; //状态
    @SerializedName("pub_state")
    private int pubState; //公开状态
    @SerializedName("tag_id")
    private int tagId; //标签id
    @SerializedName("rule_id")
    private int ruleId; //工单规则id
    @SerializedName("item_id")
    private int itemId; //项目ID
    @SerializedName("item_desc")
    private String item_desc; //项目名称
    private String title; //标题
    private String desc; //内容
    @SerializedName("img_list")
    private List<String> imgList; //图片内容列表
    @SerializedName("is_trans")
    private int isTrans; //是否转发
    @SerializedName("create_time")
    private String createTime; //创建时间
    @SerializedName("update_time")
    private String updateTime; //更新时间
    /**
     * Nested object written with writeParcelable, so UinfoBean must implement Parcelable; a null
     * value comes back as null after the round trip.
     */
    private UinfoBean uinfo; //用户信息
    @SerializedName("read_count")
    private int readCount; // 阅读数
    @SerializedName("reply_count")
    private int replyCount; //回复数

    @SerializedName("tag_name")
    private String tagName; //标签名称
    @SerializedName("reply_state")
    private int replyState; //回复状态
    @SerializedName("reply_state_desc")
    private String replyStateDesc;
    @SerializedName("pub_state_desc")
    private String pubStateDesc; //公开，私有
    @SerializedName("handler_oid")
    private int handlerId; // 处理机构id
    @SerializedName("handler_oname")
    private String handlerOname; //机构名称
    @SerializedName("handler_uid")
    private int handlerUid; //操作人id
    @SerializedName("handler_uname")
    private String handlerUname; //操作人名字
    @SerializedName("reply_uspace")
    private int replyUspace; //回复空间
    @SerializedName("reply_uid")
    private int replyUid; //回复用户
    @SerializedName("reply_time")
    private String replyTime; //回复时间
    @SerializedName("new_reply_count")
    private int newReplyCount; //新回复数
    @SerializedName("clear_reply_time")
    private String clearReplyTime; //回复清除时间
    @SerializedName("latest_note_info")
    private LatestNoteInfoBean latestNoteInfo; //最新话题信息

    /**
     * Lets Gson and callers build an empty topic, in which ints start at 0 and strings, lists and
     * nested beans at null until set.
     */
    public TopicBean() {
    }


    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors among the fields this class writes.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence must match the reads in TopicBean(Parcel) one for one, since a
        // Parcel carries no field names. For example, if the campusId write were moved ahead of
        // id, a topic with id 7 in campus 3 would come back with id 3 and campusId 7. Inserting or
        // removing a single call shifts every later value, so an int could be read from the bytes
        // of a string.
        dest.writeInt(this.id);
        dest.writeInt(this.campusId);
        dest.writeInt(this.ruleId);
        dest.writeInt(this.itemId);
        dest.writeString(this.item_desc);
        dest.writeInt(this.uid);
        // Passing flags on gives the nested object the same write flags this call received.
        dest.writeParcelable(this.uinfo, flags);
        dest.writeInt(this.tagId);
        dest.writeString(this.tagName);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        // writeStringList accepts null and writes a marker that createStringArrayList turns back
        // into null, so an absent image list stays absent rather than becoming empty.
        dest.writeStringList(this.imgList);
        dest.writeInt(this.status);
        dest.writeInt(this.replyState);
        dest.writeString(this.replyStateDesc);
        dest.writeInt(this.pubState);
        dest.writeString(this.pubStateDesc);
        dest.writeInt(this.readCount);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.isTrans);
        dest.writeInt(this.handlerId);
        dest.writeString(this.handlerOname);
        dest.writeInt(this.handlerUid);
        dest.writeString(this.handlerUname);
        dest.writeInt(this.replyUspace);
        dest.writeInt(this.replyUid);
        dest.writeString(this.replyTime);
        dest.writeInt(this.newReplyCount);
        dest.writeString(this.clearReplyTime);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeParcelable(this.latestNoteInfo, flags);
    }


    public String getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public int getCampusId() {
        return campusId;
    }

    public void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public String getClearReplyTime() {
        return clearReplyTime;
    }

    public void setClearReplyTime(String clearReplyTime) {
        this.clearReplyTime = clearReplyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the same CREATOR instance declared at the end of the class.
     */
    public static Creator<TopicBean> getCREATOR() {
        return CREATOR;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(int handlerId) {
        this.handlerId = handlerId;
    }

    public String getHandlerOname() {
        return handlerOname;
    }

    public void setHandlerOname(String handlerOname) {
        this.handlerOname = handlerOname;
    }

    public int getHandlerUid() {
        return handlerUid;
    }

    public void setHandlerUid(int handlerUid) {
        this.handlerUid = handlerUid;
    }

    public String getHandlerUname() {
        return handlerUname;
    }

    public void setHandlerUname(String handlerUname) {
        this.handlerUname = handlerUname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this topic and what a later
     * writeToParcel sends.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public int getIsTrans() {
        return isTrans;
    }

    public void setIsTrans(int isTrans) {
        this.isTrans = isTrans;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public LatestNoteInfoBean getLatestNoteInfo() {
        return latestNoteInfo;
    }

    public void setLatestNoteInfo(LatestNoteInfoBean latestNoteInfo) {
        this.latestNoteInfo = latestNoteInfo;
    }

    public int getNewReplyCount() {
        return newReplyCount;
    }

    public void setNewReplyCount(int newReplyCount) {
        this.newReplyCount = newReplyCount;
    }

    public int getPubState() {
        return pubState;
    }

    public void setPubState(int pubState) {
        this.pubState = pubState;
    }

    public String getPubStateDesc() {
        return pubStateDesc;
    }

    public void setPubStateDesc(String pubStateDesc) {
        this.pubStateDesc = pubStateDesc;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getReplyState() {
        return replyState;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    public String getReplyStateDesc() {
        return replyStateDesc;
    }

    public void setReplyStateDesc(String replyStateDesc) {
        this.replyStateDesc = replyStateDesc;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public int getReplyUid() {
        return replyUid;
    }

    public void setReplyUid(int replyUid) {
        this.replyUid = replyUid;
    }

    public int getReplyUspace() {
        return replyUspace;
    }

    public void setReplyUspace(int replyUspace) {
        this.replyUspace = replyUspace;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public UinfoBean getUinfo() {
        return uinfo;
    }

    public void setUinfo(UinfoBean uinfo) {
        this.uinfo = uinfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Rebuilds a topic by reading fields in exactly the order writeToParcel wrote them; CREATOR
     * calls this when unparcelling.
     */
    protected TopicBean(Parcel in) {
        this.id = in.readInt();
        this.campusId = in.readInt();
        this.ruleId = in.readInt();
        this.itemId = in.readInt();
        this.item_desc = in.readString();
        this.uid = in.readInt();
        // The class loader lets readParcelable resolve UinfoBean from the class name written with
        // the object.
        this.uinfo = in.readParcelable(UinfoBean.class.getClassLoader());
        this.tagId = in.readInt();
        this.tagName = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        // Produces a new ArrayList, or null when null was written.
        this.imgList = in.createStringArrayList();
        this.status = in.readInt();
        this.replyState = in.readInt();
        this.replyStateDesc = in.readString();
        this.pubState = in.readInt();
        this.pubStateDesc = in.readString();
        this.readCount = in.readInt();
        this.replyCount = in.readInt();
        this.isTrans = in.readInt();
        this.handlerId = in.readInt();
        this.handlerOname = in.readString();
        this.handlerUid = in.readInt();
        this.handlerUname = in.readString();
        this.replyUspace = in.readInt();
        this.replyUid = in.readInt();
        this.replyTime = in.readString();
        this.newReplyCount = in.readInt();
        this.clearReplyTime = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.latestNoteInfo = in.readParcelable(LatestNoteInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling a TopicBean, so
     * it must keep this name and type.
     */
    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel source) {
            return new TopicBean(source);
        }

        @Override
        public TopicBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new TopicBean[size];
        }
    };
}
