/*
 * Maps one TRANS_CORE row as a JPA entity that records an exchange. It holds the request and
 * response text, the response code and description, and request and response timestamps. It also
 * holds numeric ids for a partner transaction, an action and a transaction. The key is a String
 * with no generator, so the caller must set it before persisting. Accessors do plain field reads
 * and writes without validation.
 */
package com.jalrolix.ewallet.database.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TRANS_CORE")
public class TransCore implements Serializable {

    @Id
    @Column(name = "CORE_REQUEST_ID")
    private String coreRequestId;

    /**
     * Long wrappers let these id columns be null when no link exists.
     */
    @Column(name = "TRANS_PARTNER_ID")
    private Long transPartnerId;

    /**
     * TIMESTAMP keeps the time of day, so request and response moments can be compared beyond the
     * date alone.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CORE_REQUEST_DATE")
    private Date coreRequestDate;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CORE_RESPONSE_DATE")
    private Date coreResponseDate;

    /**
     * No length is declared here, so the database column definition bounds how much text fits.
     */
    @Column(name = "CORE_REQUEST")
    private String coreRequest;

    @Column(name = "CORE_RESPONSE")
    private String coreResponse;

    @Column(name = "CORE_RESPONSE_CODE")
    private String coreResponseCode;

    @Column(name = "CORE_RESPONSE_DESC")
    private String coreResponseDesc;

    @Column(name = "CORE_ACTION_ID")
    private Long coreActionId;

    @Column(name = "CORE_TRANSACTION_ID")
    private Long coreTransactionId;

    /**
     * Date getters and setters pass the same Date object through, so changing it outside alters
     * the entity.
     */
    public String getCoreRequestId() {
        return coreRequestId;
    }

    public void setCoreRequestId(String coreRequestId) {
        this.coreRequestId = coreRequestId;
    }

    public Long getTransPartnerId() {
        return transPartnerId;
    }

    public void setTransPartnerId(Long transPartnerId) {
        this.transPartnerId = transPartnerId;
    }

    public Date getCoreRequestDate() {
        return coreRequestDate;
    }

    public void setCoreRequestDate(Date coreRequestDate) {
        this.coreRequestDate = coreRequestDate;
    }

    public Date getCoreResponseDate() {
        return coreResponseDate;
    }

    public void setCoreResponseDate(Date coreResponseDate) {
        this.coreResponseDate = coreResponseDate;
    }

    public String getCoreRequest() {
        return coreRequest;
    }

    public void setCoreRequest(String coreRequest) {
        this.coreRequest = coreRequest;
    }

    public String getCoreResponse() {
        return coreResponse;
    }

    public void setCoreResponse(String coreResponse) {
        this.coreResponse = coreResponse;
    }

    public String getCoreResponseCode() {
        return coreResponseCode;
    }

    public void setCoreResponseCode(String coreResponseCode) {
        this.coreResponseCode = coreResponseCode;
    }

    public String getCoreResponseDesc() {
        return coreResponseDesc;
    }

    public void setCoreResponseDesc(String coreResponseDesc) {
        this.coreResponseDesc = coreResponseDesc;
    }

    public Long getCoreActionId() {
        return coreActionId;
    }

    public void setCoreActionId(Long coreActionId) {
        this.coreActionId = coreActionId;
    }

    public Long getCoreTransactionId() {
        return coreTransactionId;
    }

    public void setCoreTransactionId(Long coreTransactionId) {
        this.coreTransactionId = coreTransactionId;
    }
}
