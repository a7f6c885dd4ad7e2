/*
 * Carries one comment and its nested replies through Thrift. readField fills members by field id,
 * reading id 6 as a list of CommentReply records. writeFields writes ids 1 to 7 back in the same
 * order.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import java.util.List;

import com.bririlor.codes.ThriftStruct;

/**
 * One leave-message with its replies.
 */
public class CommentData extends ThriftStruct {
    public long commentId;
    public String nickName;
    public String avatarUrl;
    public String content;
    /**
     * The like count travels as a string, not a number, so callers receive it as text and must
     * parse it before counting.
     */
    public String likeCount;
    public List<CommentReply> replies;
    public long timestamp;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: commentId = i64(in, f); break;
        case 2: nickName = string(in, f); break;
        case 3: avatarUrl = string(in, f); break;
        case 4: content = string(in, f); break;
        case 5: likeCount = string(in, f); break;
        // Each element of the list is decoded as a CommentReply, so that type's own field ids
        // govern the nested records.
        case 6: replies = list(in, f, CommentReply.class); break;
        case 7: timestamp = i64(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, commentId);
        write(out, 2, nickName);
        write(out, 3, avatarUrl);
        write(out, 4, content);
        write(out, 5, likeCount);
        write(out, 6, replies);
        write(out, 7, timestamp);
    }
}
