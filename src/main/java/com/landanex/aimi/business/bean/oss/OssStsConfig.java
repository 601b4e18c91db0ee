/*
 * Holds temporary storage credentials and settings: an access key id and secret, a security token,
 * an expiration string, an endpoint, a status code and an expires_in count. A nested OssBean adds
 * its own endpoint, bucket, region and url. The fields keep leading capitals while the accessors
 * follow get/set naming, so tools that map by field name see StatusCode or AccessKeyId, whereas
 * accessor-based tools see statusCode or accessKeyId.
 */
package com.landanex.aimi.business.bean.oss;

public class OssStsConfig {
    private int StatusCode;

    private String AccessKeyId;
    private String AccessKeySecret;
    private String Expiration;
    private String SecurityToken;
    /**
     * This top-level Endpoint is a separate value from oss.endpoint, and nothing here keeps the
     * two in step.
     */
    private String Endpoint;
    /**
     * expires_in is an int while Expiration is a string; the bean does not derive one from the
     * other.
     */
    private int expires_in;
    private OssBean oss;

    public int getStatusCode() {
        return StatusCode;
    }

    /**
     * The parameter is lower-case, so the bare name StatusCode on the left resolves to the field
     * without needing this.
     */
    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public OssBean getOss() {
        return oss;
    }

    public void setOss(OssBean oss) {
        this.oss = oss;
    }

    /**
     * OssBean is static, so it can be built without an OssStsConfig instance. getOss returns null
     * until setOss is called.
     */
    public static class OssBean {
        private String endpoint;
        private String bucket;
        private String regioniD;
        private String url;

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getRegioniD() {
            return regioniD;
        }

        public void setRegioniD(String regioniD) {
            this.regioniD = regioniD;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
