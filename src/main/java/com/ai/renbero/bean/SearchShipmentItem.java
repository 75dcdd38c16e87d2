/*
 * A serializable shipment choice made of two nested holders, one with the container's id and
 * number and one with the contract number. Every value is a string, and the classes only store and
 * return them.
 */
package com.ai.renbero.bean;

import java.io.Serializable;

/**
 * A shipment picked in the host's gallery: its container and its contract.
 */
public class SearchShipmentItem implements Serializable {
    /**
     * Either reference stays null until set, and nothing here creates the nested objects, so a
     * reader of these getters must be ready for null.
     */
    private ContainerResponse containerResponse;
    private ContractResponse contractResponse;

    public ContainerResponse getContainerResponse() {
        return containerResponse;
    }

    public void setContainerResponse(ContainerResponse containerResponse) {
        this.containerResponse = containerResponse;
    }

    public ContractResponse getContractResponse() {
        return contractResponse;
    }

    public void setContractResponse(ContractResponse contractResponse) {
        this.contractResponse = contractResponse;
    }

    /**
     * Both nested classes implement Serializable themselves, which the outer Serializable class
     * needs so its fields can be written with it.
     */
    public static class ContainerResponse implements Serializable {
        private String containerId;
        private String containerNo;

        public String getContainerId() {
            return containerId;
        }

        public void setContainerId(String containerId) {
            this.containerId = containerId;
        }

        public String getContainerNo() {
            return containerNo;
        }

        public void setContainerNo(String containerNo) {
            this.containerNo = containerNo;
        }
    }

    public static class ContractResponse implements Serializable {
        private String contractNo;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }
    }
}
