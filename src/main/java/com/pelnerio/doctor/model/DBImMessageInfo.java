package com.pelnerio.doctor.model;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.common.util.VideoDurationParser;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.model.ImAudioInfo;
import com.pelnerio.doctor.restful.model.ImContent;
import com.pelnerio.doctor.restful.model.ImContentType;
import com.pelnerio.doctor.restful.model.ImImageInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.Map;

/**
 * Stored chat message. content holds JSON whose shape depends on contentType. localFile is a path
 * on the device, used when content lacks the needed data.
 */
public class DBImMessageInfo extends BaseModel {

    @Expose
    private long _id;
    /**
     * 消息id
     */
    @Expose
    private long messageId;

    /**
     * 缓存的排序值
     */
    @Expose
    private long cacheIndex;

    /**
     * 群聊或者个人的id
     */
    @Expose
    private long chatId;

    /**
     * 消息聊天类型
     */
    @Expose
    private int chatType;

    /**
     * 消息类型
     */
    @Expose
    private ImContentType contentType;

    /**
     * 发送消息者ID
     */
    @Expose
    private long senderId;

    /**
     * 接收者ID
     */
    @Expose
    private long targetId;

    /**
     * 接收者角色
     */
    @Expose
    private UserRole targetRole;

    /**
     * 发生消息时间
     */
    @Expose
    private Date sendTime;

    /**
     * 消息的发送者姓名
     */
    @Expose
    private String senderName;

    /**
     * 消息的发送者头像
     */
    @Expose
    private String senderHeaderUrl;

    /**
     * 发送消息者的称号
     */
    @Expose
    private String rankName;

    /**
     * 发送者的角色
     */
    @Expose
    private UserRole userRole;

    /**
     * 消息的状态  发送中,失败
     */
    @Expose
    private int status;

    /**
     * 消息的内容
     */
    @Expose
    private String content;

    /**
     * 本地的文件路径
     */
    @Expose
    private String localFile;

    /**
     * 消息的唯一标识
     */
    @Expose
    private String uniqueId;

    /**
     * 是否是演示数据
     */
    @Expose
    private boolean isDemo;

    /**
     * Values for status. SendStatus has source retention, so it is not present at runtime.
     */
    public static final int STATUS_NORMAL = 0;//正常状态
    public static final int STATUS_SENDING = 1;//发送中
    public static final int STATUS_FAILED = 2;//发送失败
    @Retention(RetentionPolicy.SOURCE)
    public @interface SendStatus {
    }

    public long getAudioDuration() {
        // Audio JSON takes precedence over the local file. If content parses as ImAudioInfo, its
        // duration is returned as given, zero included.
        ImAudioInfo audio = getContentObject(ImAudioInfo.class);
        //优先获取服务器储存的时长
        if (audio != null) {
            return audio.getDuration();
        }
        //获取本地的时长
        if (!TextUtils.isEmpty(localFile)) {
            // Reached only when content is empty or fails to parse.
            return VideoDurationParser.getVideoDuration(new File(localFile));
        }
        //都获取不到那只能为0
        return 0;
    }

    public Uri getAudioUri() {
        ImAudioInfo audioContent = getContentObject(ImAudioInfo.class);
        // A parsed audio object with an empty url falls through to the local file instead of
        // returning.
        if (audioContent != null && !TextUtils.isEmpty(audioContent.getUrl())) {
            return Uri.parse(audioContent.getUrl());
        }
        if (!TextUtils.isEmpty(localFile)) {
            return Uri.fromFile(new File(localFile));
        }
        //都为空，返回null
        return null;
    }

    /**
     * @return the cacheIndex
     */
    public long getCacheIndex() {
        return cacheIndex;
    }

    /**
     * @return the chatId
     */
    public long getChatId() {
        return chatId;
    }

    /**
     * @return the chatType
     */
    public int getChatType() {
        return chatType;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    public Map<String, Object> getContentMap() {
        if (!TextUtils.isEmpty(content)) {
            try {
                // Uses a plain Gson, not GsonCreator. Numbers in the resulting map come back as
                // Double, and values are read as Object, which is why "url" goes through
                // String.valueOf.
                return new Gson().fromJson(content, Map.class);
            } catch (Exception e) {
                // Malformed JSON is printed and yields null, the same as empty content.
                e.printStackTrace();
            }
        }
        return null;
    }

    public <T extends ImContent> T getContentObject(Class<T> tClass) {
        if (!TextUtils.isEmpty(content)) {
            try {
                // Returns null for empty content or any parse failure. The methods here then fall
                // back to localFile.
                return GsonCreator.getGson().fromJson(content, tClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * @return the contentType
     */
    public ImContentType getContentType() {
        return contentType;
    }

    public Uri getDisplayImageUrl() {
        Map<String, Object> map = getContentMap();
        // Any non-null "url" value is accepted and converted to text. An empty string would still
        // be parsed as a Uri.
        if (map != null && map.get("url") != null) {
            return Uri.parse(String.valueOf(map.get("url")));
        }
        if (!TextUtils.isEmpty(localFile)) {
            return Uri.fromFile(new File(localFile));
        }
        return null;
    }

    /**
     * Size comes first from the image JSON, then from the local file, then defaults to a max by
     * max square. The result always passes through fitSize with max.
     */
    public int[] getDisplaySize(int max) {
        int[] size;
        ImImageInfo imageInfo = getContentObject(ImImageInfo.class);
        if (imageInfo != null) {
            // Width and height come from the JSON as given, zero included, without consulting the
            // local file.
            size = new int[]{imageInfo.getWidth(), imageInfo.getHeight()};
        } else if (!TextUtils.isEmpty(localFile)) {
            size = BitmapUtils.getImageSize(new File(localFile));
        } else {
            //都获取不到时默认为max,max
            size = new int[]{max, max};
        }
        return BitmapUtils.fitSize(size, max);
    }

    public String getLocalFile() {
        return localFile;
    }

    /**
     * @return the messageId
     */
    public long getMessageId() {
        return messageId;
    }

    /**
     * @return the rankName
     */
    public String getRankName() {
        return rankName;
    }

    /**
     * @return the sendTime
     */
    public Date getSendTime() {
        return sendTime;
    }

    /**
     * @return the senderHeaderUrl
     */
    public String getSenderHeaderUrl() {
        return senderHeaderUrl;
    }

    /**
     * @return the senderId
     */
    public long getSenderId() {
        return senderId;
    }

    /**
     * @return the senderName
     */
    public String getSenderName() {
        return senderName;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return the targetId
     */
    public long getTargetId() {
        return targetId;
    }

    /**
     * @return the targetRole
     */
    public UserRole getTargetRole() {
        return targetRole;
    }

    /**
     * @return the uniqueId
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * @return the userRole
     */
    public UserRole getUserRole() {
        return userRole;
    }

    /**
     * @return the _id
     */
    public long get_id() {
        return _id;
    }

    public boolean isDemo() {
        return isDemo;
    }

    /**
     * @param cacheIndex the cacheIndex to set
     */
    public void setCacheIndex(long cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    /**
     * @param chatId the chatId to set
     */
    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    /**
     * @param chatType the chatType to set
     */
    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @param contentType the contentType to set
     */
    public void setContentType(ImContentType contentType) {
        this.contentType = contentType;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    /**
     * @param messageId the messageId to set
     */
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    /**
     * @param rankName the rankName to set
     */
    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    /**
     * @param sendTime the sendTime to set
     */
    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * @param senderHeaderUrl the senderHeaderUrl to set
     */
    public void setSenderHeaderUrl(String senderHeaderUrl) {
        this.senderHeaderUrl = senderHeaderUrl;
    }

    /**
     * @param senderId the senderId to set
     */
    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    /**
     * @param senderName the senderName to set
     */
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @param targetId the targetId to set
     */
    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    /**
     * @param targetRole the targetRole to set
     */
    public void setTargetRole(UserRole targetRole) {
        this.targetRole = targetRole;
    }

    /**
     * @param uniqueId the uniqueId to set
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * @param userRole the userRole to set
     */
    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    /**
     * @param _id the _id to set
     */
    public void set_id(long _id) {
        this._id = _id;
    }

}
