/*
 * Full record of one wallpaper product: identity, designer, version, size, rating, counts, text
 * and five links, moved through Thrift by field ids 1 to 16. It is the element type of both
 * GetDesignerProductListResponse's list and RecommendListInfo's apps. Any id change here therefore
 * reaches both replies.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * A wallpaper product.
 */
public class ProductInfo extends ThriftStruct {
    public String appId;
    public String title;
    public String designerName;
    public String packageName;
    public int versionCode;
    public String versionName;
    /**
     * Size and update time travel as strings (ids 7 and 10), not as numbers, so any arithmetic on
     * them needs parsing first.
     */
    public String size;
    /**
     * The score is a double and the download count a 32-bit int, at ids 8 and 9. Together with the
     * version code, these are the only non-string members.
     */
    public double score;
    public int downloadCount;
    public String updateTime;
    public String description;
    public String iconUrl;
    public String thumbnailUrl;
    public String previewUrl;
    public String downloadUrl;
    public String previewZipUrl;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: appId = string(in, f); break;
        case 2: title = string(in, f); break;
        case 3: designerName = string(in, f); break;
        case 4: packageName = string(in, f); break;
        case 5: versionCode = i32(in, f); break;
        case 6: versionName = string(in, f); break;
        case 7: size = string(in, f); break;
        case 8: score = dbl(in, f); break;
        case 9: downloadCount = i32(in, f); break;
        case 10: updateTime = string(in, f); break;
        case 11: description = string(in, f); break;
        case 12: iconUrl = string(in, f); break;
        case 13: thumbnailUrl = string(in, f); break;
        case 14: previewUrl = string(in, f); break;
        case 15: downloadUrl = string(in, f); break;
        case 16: previewZipUrl = string(in, f); break;
        // Ids above 16 are skipped without touching any member.
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, appId);
        write(out, 2, title);
        write(out, 3, designerName);
        write(out, 4, packageName);
        write(out, 5, versionCode);
        write(out, 6, versionName);
        write(out, 7, size);
        write(out, 8, score);
        write(out, 9, downloadCount);
        write(out, 10, updateTime);
        write(out, 11, description);
        write(out, 12, iconUrl);
        write(out, 13, thumbnailUrl);
        write(out, 14, previewUrl);
        write(out, 15, downloadUrl);
        write(out, 16, previewZipUrl);
    }
}
