/*
 * Sends each service call over Thrift and blocks until its reply arrives. Every public call is a
 * pair of steps. First, send_ wraps the arguments in a per-call args struct and writes it under a
 * fixed message name. Then recv_ reads the reply into the matching result struct and returns its
 * result, or throws MISSING_RESULT when none is set. The protocols and the base class's sequence
 * counter are shared by all calls, so one instance must finish a send_/recv_ pair before it starts
 * the next. The message names must match the keys that PromoteServiceProcessor registers.
 */
package com.bririlor.codes;

/**
 * Implements ServiceHandler, the same interface the processor dispatches to on the server, so code
 * written against ServiceHandler can use either a remote client or a local handler.
 */
public class PromoteServiceClient extends org.apache.thrift.TServiceClient implements ServiceHandler {
  /**
   * Uses one protocol for both directions, for a transport that carries requests and replies on
   * the same stream.
   */
  public PromoteServiceClient(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }

  /**
   * Replies are read from iprot and calls are written to oprot, so each one must wrap the correct
   * side of the transport.
   */
  public PromoteServiceClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
    super(iprot, oprot);
  }

  /**
   * Blocking call for the GetRecommendPopupAppStoreInfo message. It returns the server's
   * RecommendPopupAppStoreInfo or throws a TException from the transport, from the server, or for
   * a missing result.
   */
  @Override
  public com.bririlor.app.api.thrift.service.RecommendPopupAppStoreInfo getRecommendPopupAppStoreInfo(com.bririlor.app.api.thrift.service.GetRecommendPopupAppStoreInfoRequest request) throws org.apache.thrift.TException
  {
    send_RecommendPopupAppStoreInfo(request);
    return recv_RecommendPopupAppStoreInfo();
  }

  /**
   * Puts the request into a fresh args struct and writes it as a call named
   * GetRecommendPopupAppStoreInfo. A caller that uses this step alone must call
   * recv_RecommendPopupAppStoreInfo before any other send.
   */
  public void send_RecommendPopupAppStoreInfo(com.bririlor.app.api.thrift.service.GetRecommendPopupAppStoreInfoRequest request) throws org.apache.thrift.TException
  {
    GetRecommendPopupAppStoreInfoArgs args = new GetRecommendPopupAppStoreInfoArgs();
    args.setRequest(request);
    sendBase("GetRecommendPopupAppStoreInfo", args);
  }

  /**
   * Reads the reply into a new result struct. receiveBase throws a server-side application error
   * or a sequence-id mismatch as TApplicationException before the result check runs.
   */
  public com.bririlor.app.api.thrift.service.RecommendPopupAppStoreInfo recv_RecommendPopupAppStoreInfo() throws org.apache.thrift.TException
  {
    GetRecommendPopupAppStoreInfoResult result = new GetRecommendPopupAppStoreInfoResult();
    receiveBase(result, "GetRecommendPopupAppStoreInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetRecommendPopupAppStoreInfo failed: unknown result");
  }

  /**
   * The Java name is getBannerList but the wire name is GetBannerList. Both steps below use that
   * exact string, and the processor's map key must be the same.
   */
  @Override
  public com.bririlor.codes.GetBannerListResponse getBannerList(com.bririlor.codes.GetBannerListRequest request) throws org.apache.thrift.TException
  {
    send_BannerList(request);
    return recv_BannerList();
  }

  /**
   * The request type comes from com.bririlor.codes rather than the service package. setRequest
   * stores it in GetBannerListArgs before sendBase writes it.
   */
  public void send_BannerList(com.bririlor.codes.GetBannerListRequest request) throws org.apache.thrift.TException
  {
    GetBannerListArgs args = new GetBannerListArgs();
    args.setRequest(request);
    sendBase("GetBannerList", args);
  }

  /**
   * When the result field is set, returns the GetBannerListResponse. An unset field makes the
   * whole call fail, so a caller never gets an empty response from here.
   */
  public com.bririlor.codes.GetBannerListResponse recv_BannerList() throws org.apache.thrift.TException
  {
    GetBannerListResult result = new GetBannerListResult();
    receiveBase(result, "GetBannerList");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetBannerList failed: unknown result");
  }

  /**
   * Round trip for GetDesignerMessages: the request goes out, then the thread blocks in
   * recv_DesignerMessages until the reply has been read.
   */
  @Override
  public com.bririlor.app.api.thrift.service.DesignerMessages getDesignerMessages(com.bririlor.app.api.thrift.service.GetDesignerMessagesRequest request) throws org.apache.thrift.TException
  {
    send_DesignerMessages(request);
    return recv_DesignerMessages();
  }

  /**
   * Only writes. The reply stays pending on the input protocol until recv_DesignerMessages
   * consumes it.
   */
  public void send_DesignerMessages(com.bririlor.app.api.thrift.service.GetDesignerMessagesRequest request) throws org.apache.thrift.TException
  {
    GetDesignerMessagesArgs args = new GetDesignerMessagesArgs();
    args.setRequest(request);
    sendBase("GetDesignerMessages", args);
  }

  /**
   * receiveBase compares the reply's sequence id with the last one sent, so a reply that belongs
   * to a different call is rejected instead of being decoded here.
   */
  public com.bririlor.app.api.thrift.service.DesignerMessages recv_DesignerMessages() throws org.apache.thrift.TException
  {
    GetDesignerMessagesResult result = new GetDesignerMessagesResult();
    receiveBase(result, "GetDesignerMessages");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetDesignerMessages failed: unknown result");
  }

  /**
   * Fetches PackagesByDesigner for a GetPackagesByDesignerRequest under the wire name
   * GetPackagesByDesigner.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PackagesByDesigner getPackagesByDesigner(com.bririlor.app.api.thrift.service.GetPackagesByDesignerRequest request) throws org.apache.thrift.TException
  {
    send_PackagesByDesigner(request);
    return recv_PackagesByDesigner();
  }

  /**
   * Each call builds its own args object, so nothing from an earlier request is carried into this
   * one.
   */
  public void send_PackagesByDesigner(com.bririlor.app.api.thrift.service.GetPackagesByDesignerRequest request) throws org.apache.thrift.TException
  {
    GetPackagesByDesignerArgs args = new GetPackagesByDesignerArgs();
    args.setRequest(request);
    sendBase("GetPackagesByDesigner", args);
  }

  /**
   * Returns the result struct's field itself, the same reference that the reply was decoded into.
   */
  public com.bririlor.app.api.thrift.service.PackagesByDesigner recv_PackagesByDesigner() throws org.apache.thrift.TException
  {
    GetPackagesByDesignerResult result = new GetPackagesByDesignerResult();
    receiveBase(result, "GetPackagesByDesigner");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetPackagesByDesigner failed: unknown result");
  }

  /**
   * The wire name is AddUserLocationInfo with a capital A, although the Java methods start in
   * lower case. The AddUserResponse reply type is shared with addUserOperationInfo.
   */
  @Override
  public com.bririlor.codes.AddUserResponse addUserLocationInfo(com.bririlor.codes.AddUserLocationInfoRequest request) throws org.apache.thrift.TException
  {
    send_addUserLocationInfo(request);
    return recv_addUserLocationInfo();
  }

  /**
   * The lower-case method name has no effect on the wire. Only the string passed to sendBase
   * decides which server function runs.
   */
  public void send_addUserLocationInfo(com.bririlor.codes.AddUserLocationInfoRequest request) throws org.apache.thrift.TException
  {
    AddUserLocationInfoArgs args = new AddUserLocationInfoArgs();
    args.setRequest(request);
    sendBase("AddUserLocationInfo", args);
  }

  /**
   * Although this call records data, the caller still waits for an AddUserResponse and requires
   * one. An empty reply is reported as MISSING_RESULT, not treated as success.
   */
  public com.bririlor.codes.AddUserResponse recv_addUserLocationInfo() throws org.apache.thrift.TException
  {
    AddUserLocationInfoResult result = new AddUserLocationInfoResult();
    receiveBase(result, "AddUserLocationInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "AddUserLocationInfo failed: unknown result");
  }

  /**
   * The request type comes from com.bririlor.codes, while the PromoteInfo result comes from the
   * service package.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PromoteInfo getCommentPopupPromoteInfo(com.bririlor.codes.GetCommentPopupPromoteInfoRequest request) throws org.apache.thrift.TException
  {
    // The returned PromoteInfo type is also returned by getFloatPromoteInfo, getPromoteListInfo
    // and getHWMainPromoteListInfo. Each of these has its own wire name and its own result struct.
    send_CommentPopupPromoteInfo(request);
    return recv_CommentPopupPromoteInfo();
  }

  /**
   * Builds GetCommentPopupPromoteInfoArgs from the codes-package request and writes it as
   * GetCommentPopupPromoteInfo.
   */
  public void send_CommentPopupPromoteInfo(com.bririlor.codes.GetCommentPopupPromoteInfoRequest request) throws org.apache.thrift.TException
  {
    GetCommentPopupPromoteInfoArgs args = new GetCommentPopupPromoteInfoArgs();
    args.setRequest(request);
    sendBase("GetCommentPopupPromoteInfo", args);
  }

  /**
   * The result struct must match what the server writes, because receiveBase decodes the reply
   * body into it field by field.
   */
  public com.bririlor.app.api.thrift.service.PromoteInfo recv_CommentPopupPromoteInfo() throws org.apache.thrift.TException
  {
    GetCommentPopupPromoteInfoResult result = new GetCommentPopupPromoteInfoResult();
    receiveBase(result, "GetCommentPopupPromoteInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetCommentPopupPromoteInfo failed: unknown result");
  }

  /**
   * Blocking fetch of ProductCommentInfo. A TException from the send step propagates at once, so
   * the receive step never runs.
   */
  @Override
  public com.bririlor.app.api.thrift.service.ProductCommentInfo getProductCommentInfo(com.bririlor.app.api.thrift.service.GetProductCommentInfoRequest request) throws org.apache.thrift.TException
  {
    send_ProductCommentInfo(request);
    return recv_ProductCommentInfo();
  }

  /**
   * Renaming this Java method is harmless, but changing the GetProductCommentInfo string breaks
   * the match with the server's process map.
   */
  public void send_ProductCommentInfo(com.bririlor.app.api.thrift.service.GetProductCommentInfoRequest request) throws org.apache.thrift.TException
  {
    GetProductCommentInfoArgs args = new GetProductCommentInfoArgs();
    args.setRequest(request);
    sendBase("GetProductCommentInfo", args);
  }

  /**
   * A server-side failure sent back as an application exception is thrown from receiveBase, so the
   * isSetResult check only sees normal replies.
   */
  public com.bririlor.app.api.thrift.service.ProductCommentInfo recv_ProductCommentInfo() throws org.apache.thrift.TException
  {
    GetProductCommentInfoResult result = new GetProductCommentInfoResult();
    receiveBase(result, "GetProductCommentInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetProductCommentInfo failed: unknown result");
  }

  /**
   * Float promotion lookup. It shares the PromoteInfo result type with the comment-popup and
   * promote-list calls but has its own request and wire name.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PromoteInfo getFloatPromoteInfo(com.bririlor.app.api.thrift.service.GetFloatPromoteInfoRequest request) throws org.apache.thrift.TException
  {
    send_FloatPromoteInfo(request);
    return recv_FloatPromoteInfo();
  }

  /**
   * The GetFloatPromoteInfoRequest from the service package goes into GetFloatPromoteInfoArgs and
   * is sent as GetFloatPromoteInfo.
   */
  public void send_FloatPromoteInfo(com.bririlor.app.api.thrift.service.GetFloatPromoteInfoRequest request) throws org.apache.thrift.TException
  {
    GetFloatPromoteInfoArgs args = new GetFloatPromoteInfoArgs();
    args.setRequest(request);
    sendBase("GetFloatPromoteInfo", args);
  }

  /**
   * Returns the PromoteInfo carried by GetFloatPromoteInfoResult. If there is none, the call fails
   * rather than returning null.
   */
  public com.bririlor.app.api.thrift.service.PromoteInfo recv_FloatPromoteInfo() throws org.apache.thrift.TException
  {
    GetFloatPromoteInfoResult result = new GetFloatPromoteInfoResult();
    receiveBase(result, "GetFloatPromoteInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetFloatPromoteInfo failed: unknown result");
  }

  /**
   * Fetches the LatestProductList. Like every call here, it holds the thread until the reply is
   * read or the transport fails.
   */
  @Override
  public com.bririlor.app.api.thrift.service.LatestProductList getLatestProductList(com.bririlor.app.api.thrift.service.GetLatestProductListRequest request) throws org.apache.thrift.TException
  {
    send_LatestProductList(request);
    return recv_LatestProductList();
  }

  /**
   * Sending alone leaves the call open. The matching read is recv_LatestProductList, and it must
   * come before any other call on this client.
   */
  public void send_LatestProductList(com.bririlor.app.api.thrift.service.GetLatestProductListRequest request) throws org.apache.thrift.TException
  {
    GetLatestProductListArgs args = new GetLatestProductListArgs();
    args.setRequest(request);
    sendBase("GetLatestProductList", args);
  }

  /**
   * receiveBase uses the name passed here in its error messages, so keeping it equal to the sent
   * name keeps failures traceable to this call.
   */
  public com.bririlor.app.api.thrift.service.LatestProductList recv_LatestProductList() throws org.apache.thrift.TException
  {
    GetLatestProductListResult result = new GetLatestProductListResult();
    receiveBase(result, "GetLatestProductList");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetLatestProductList failed: unknown result");
  }

  /**
   * Looks up the latest version by id. getProductLatestVersionByPackage returns the same
   * ProductLatestVersion type from a package-based request.
   */
  @Override
  public com.bririlor.app.api.thrift.service.ProductLatestVersion getProductLatestVersionById(com.bririlor.app.api.thrift.service.GetProductLatestVersionByIdRequest request) throws org.apache.thrift.TException
  {
    send_ProductLatestVersionById(request);
    return recv_ProductLatestVersionById();
  }

  /**
   * Only the by-id request type is accepted here, so passing the by-package request fails at
   * compile time.
   */
  public void send_ProductLatestVersionById(com.bririlor.app.api.thrift.service.GetProductLatestVersionByIdRequest request) throws org.apache.thrift.TException
  {
    GetProductLatestVersionByIdArgs args = new GetProductLatestVersionByIdArgs();
    args.setRequest(request);
    sendBase("GetProductLatestVersionById", args);
  }

  /**
   * Decodes into the by-id result struct. The by-package call uses a different result struct, even
   * though both return ProductLatestVersion.
   */
  public com.bririlor.app.api.thrift.service.ProductLatestVersion recv_ProductLatestVersionById() throws org.apache.thrift.TException
  {
    GetProductLatestVersionByIdResult result = new GetProductLatestVersionByIdResult();
    receiveBase(result, "GetProductLatestVersionById");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetProductLatestVersionById failed: unknown result");
  }

  /**
   * By-package counterpart of getProductLatestVersionById, sent as
   * GetProductLatestVersionByPackage.
   */
  @Override
  public com.bririlor.app.api.thrift.service.ProductLatestVersion getProductLatestVersionByPackage(com.bririlor.app.api.thrift.service.GetProductLatestVersionByPackageRequest request) throws org.apache.thrift.TException
  {
    send_ProductLatestVersionByPackage(request);
    return recv_ProductLatestVersionByPackage();
  }

  /**
   * The server dispatches on the name string, not on the request type, so this string alone picks
   * the by-package handler function.
   */
  public void send_ProductLatestVersionByPackage(com.bririlor.app.api.thrift.service.GetProductLatestVersionByPackageRequest request) throws org.apache.thrift.TException
  {
    GetProductLatestVersionByPackageArgs args = new GetProductLatestVersionByPackageArgs();
    args.setRequest(request);
    sendBase("GetProductLatestVersionByPackage", args);
  }

  /**
   * The reply is decoded with GetProductLatestVersionByPackageResult. An unset result ends the
   * call with MISSING_RESULT.
   */
  public com.bririlor.app.api.thrift.service.ProductLatestVersion recv_ProductLatestVersionByPackage() throws org.apache.thrift.TException
  {
    GetProductLatestVersionByPackageResult result = new GetProductLatestVersionByPackageResult();
    receiveBase(result, "GetProductLatestVersionByPackage");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetProductLatestVersionByPackage failed: unknown result");
  }

  /**
   * Sends one request struct, unlike getRecommendList below, which sends four separate values.
   * Both calls return RecommendList.
   */
  @Override
  public com.bririlor.app.api.thrift.service.RecommendList getRecommendListInfo(com.bririlor.app.api.thrift.service.GetRecommendListInfoRequest request) throws org.apache.thrift.TException
  {
    send_RecommendListInfo(request);
    return recv_RecommendListInfo();
  }

  /**
   * Writes GetRecommendListInfo. On the server, GetRecommendListInfoFunction passes args.request
   * to the handler's getRecommendListInfo.
   */
  public void send_RecommendListInfo(com.bririlor.app.api.thrift.service.GetRecommendListInfoRequest request) throws org.apache.thrift.TException
  {
    GetRecommendListInfoArgs args = new GetRecommendListInfoArgs();
    args.setRequest(request);
    sendBase("GetRecommendListInfo", args);
  }

  /**
   * Returns the RecommendList that the server handler produced, as GetRecommendListInfoFunction
   * placed it in the result.
   */
  public com.bririlor.app.api.thrift.service.RecommendList recv_RecommendListInfo() throws org.apache.thrift.TException
  {
    GetRecommendListInfoResult result = new GetRecommendListInfoResult();
    receiveBase(result, "GetRecommendListInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetRecommendListInfo failed: unknown result");
  }

  /**
   * Lookup of recommended product details, with its own request, args, result and wire name
   * GetRecommendProductDetailInfo.
   */
  @Override
  public com.bririlor.app.api.thrift.service.RecommendProductDetailInfo getRecommendProductDetailInfo(com.bririlor.app.api.thrift.service.GetRecommendProductDetailInfoRequest request) throws org.apache.thrift.TException
  {
    send_RecommendProductDetailInfo(request);
    return recv_RecommendProductDetailInfo();
  }

  /**
   * Writes the detail request and leaves reading the reply to recv_RecommendProductDetailInfo.
   */
  public void send_RecommendProductDetailInfo(com.bririlor.app.api.thrift.service.GetRecommendProductDetailInfoRequest request) throws org.apache.thrift.TException
  {
    GetRecommendProductDetailInfoArgs args = new GetRecommendProductDetailInfoArgs();
    args.setRequest(request);
    sendBase("GetRecommendProductDetailInfo", args);
  }

  /**
   * When the detail reply has no result, this throws MISSING_RESULT, so callers never get a null
   * RecommendProductDetailInfo from here.
   */
  public com.bririlor.app.api.thrift.service.RecommendProductDetailInfo recv_RecommendProductDetailInfo() throws org.apache.thrift.TException
  {
    GetRecommendProductDetailInfoResult result = new GetRecommendProductDetailInfoResult();
    receiveBase(result, "GetRecommendProductDetailInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetRecommendProductDetailInfo failed: unknown result");
  }

  /**
   * List counterpart of the detail call. It returns RecommendProductListInfo under the name
   * GetRecommendProductListInfo.
   */
  @Override
  public com.bririlor.app.api.thrift.service.RecommendProductListInfo getRecommendProductListInfo(com.bririlor.app.api.thrift.service.GetRecommendProductListInfoRequest request) throws org.apache.thrift.TException
  {
    send_RecommendProductListInfo(request);
    return recv_RecommendProductListInfo();
  }

  /**
   * Wraps the list request in GetRecommendProductListInfoArgs. Its name string differs from the
   * detail call's only in the word List.
   */
  public void send_RecommendProductListInfo(com.bririlor.app.api.thrift.service.GetRecommendProductListInfoRequest request) throws org.apache.thrift.TException
  {
    GetRecommendProductListInfoArgs args = new GetRecommendProductListInfoArgs();
    args.setRequest(request);
    sendBase("GetRecommendProductListInfo", args);
  }

  /**
   * Decodes into GetRecommendProductListInfoResult. A reply decoded with the detail struct instead
   * would not carry this result.
   */
  public com.bririlor.app.api.thrift.service.RecommendProductListInfo recv_RecommendProductListInfo() throws org.apache.thrift.TException
  {
    GetRecommendProductListInfoResult result = new GetRecommendProductListInfoResult();
    receiveBase(result, "GetRecommendProductListInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetRecommendProductListInfo failed: unknown result");
  }

  /**
   * Promote list lookup. getHWMainPromoteListInfo takes the same PromoteListInfoRequest and
   * returns the same PromoteInfo; only the name sent and the args and result structs differ.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PromoteInfo getPromoteListInfo(com.bririlor.app.api.thrift.service.PromoteListInfoRequest request) throws org.apache.thrift.TException
  {
    send_PromoteListInfo(request);
    return recv_PromoteListInfo();
  }

  /**
   * Sent as GetPromoteListInfo. Sending the same request under the HWMain name would reach a
   * different server function.
   */
  public void send_PromoteListInfo(com.bririlor.app.api.thrift.service.PromoteListInfoRequest request) throws org.apache.thrift.TException
  {
    GetPromoteListInfoArgs args = new GetPromoteListInfoArgs();
    args.setRequest(request);
    sendBase("GetPromoteListInfo", args);
  }

  /**
   * Reads into GetPromoteListInfoResult, which is separate from the HWMain result struct despite
   * the shared PromoteInfo type.
   */
  public com.bririlor.app.api.thrift.service.PromoteInfo recv_PromoteListInfo() throws org.apache.thrift.TException
  {
    GetPromoteListInfoResult result = new GetPromoteListInfoResult();
    receiveBase(result, "GetPromoteListInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetPromoteListInfo failed: unknown result");
  }

  /**
   * Same request and result types as getPromoteListInfo, but dispatched separately as
   * GetHWMainPromoteListInfo.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PromoteInfo getHWMainPromoteListInfo(com.bririlor.app.api.thrift.service.PromoteListInfoRequest request) throws org.apache.thrift.TException
  {
    send_HWMainPromoteListInfo(request);
    return recv_HWMainPromoteListInfo();
  }

  /**
   * Uses GetHWMainPromoteListInfoArgs, not the plain promote-list args, even though both hold the
   * same request type.
   */
  public void send_HWMainPromoteListInfo(com.bririlor.app.api.thrift.service.PromoteListInfoRequest request) throws org.apache.thrift.TException
  {
    GetHWMainPromoteListInfoArgs args = new GetHWMainPromoteListInfoArgs();
    args.setRequest(request);
    sendBase("GetHWMainPromoteListInfo", args);
  }

  /**
   * Failure text names GetHWMainPromoteListInfo, which tells it apart from a failed plain
   * promote-list call in logs.
   */
  public com.bririlor.app.api.thrift.service.PromoteInfo recv_HWMainPromoteListInfo() throws org.apache.thrift.TException
  {
    GetHWMainPromoteListInfoResult result = new GetHWMainPromoteListInfoResult();
    receiveBase(result, "GetHWMainPromoteListInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetHWMainPromoteListInfo failed: unknown result");
  }

  /**
   * Fetches PushDetailInfo. getPushDigestInfo is a separate call with its own request and reply.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PushDetailInfo getPushDetailInfo(com.bririlor.app.api.thrift.service.GetPushDetailInfoRequest request) throws org.apache.thrift.TException
  {
    send_PushDetailInfo(request);
    return recv_PushDetailInfo();
  }

  /**
   * Writes GetPushDetailInfo with the detail request as the args' only field set here.
   */
  public void send_PushDetailInfo(com.bririlor.app.api.thrift.service.GetPushDetailInfoRequest request) throws org.apache.thrift.TException
  {
    GetPushDetailInfoArgs args = new GetPushDetailInfoArgs();
    args.setRequest(request);
    sendBase("GetPushDetailInfo", args);
  }

  /**
   * Returns the PushDetailInfo from the reply, or throws MISSING_RESULT when the server sent none.
   */
  public com.bririlor.app.api.thrift.service.PushDetailInfo recv_PushDetailInfo() throws org.apache.thrift.TException
  {
    GetPushDetailInfoResult result = new GetPushDetailInfoResult();
    receiveBase(result, "GetPushDetailInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetPushDetailInfo failed: unknown result");
  }

  /**
   * Fetches PushDigestInfo, following the same send-then-receive pair as the push detail call.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PushDigestInfo getPushDigestInfo(com.bririlor.app.api.thrift.service.GetPushDigestInfoRequest request) throws org.apache.thrift.TException
  {
    send_PushDigestInfo(request);
    return recv_PushDigestInfo();
  }

  /**
   * Wraps GetPushDigestInfoRequest and sends it as GetPushDigestInfo.
   */
  public void send_PushDigestInfo(com.bririlor.app.api.thrift.service.GetPushDigestInfoRequest request) throws org.apache.thrift.TException
  {
    GetPushDigestInfoArgs args = new GetPushDigestInfoArgs();
    args.setRequest(request);
    sendBase("GetPushDigestInfo", args);
  }

  /**
   * The digest reply is decoded into GetPushDigestInfoResult. An unset result becomes a
   * TApplicationException, not a null return.
   */
  public com.bririlor.app.api.thrift.service.PushDigestInfo recv_PushDigestInfo() throws org.apache.thrift.TException
  {
    GetPushDigestInfoResult result = new GetPushDigestInfoResult();
    receiveBase(result, "GetPushDigestInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetPushDigestInfo failed: unknown result");
  }

  /**
   * Fetches SplashScreenInfo for a GetSplashScreenInfoRequest.
   */
  @Override
  public com.bririlor.app.api.thrift.service.SplashScreenInfo getSplashScreenInfo(com.bririlor.app.api.thrift.service.GetSplashScreenInfoRequest request) throws org.apache.thrift.TException
  {
    send_SplashScreenInfo(request);
    return recv_SplashScreenInfo();
  }

  /**
   * Sends GetSplashScreenInfo. The reply stays unread until recv_SplashScreenInfo runs.
   */
  public void send_SplashScreenInfo(com.bririlor.app.api.thrift.service.GetSplashScreenInfoRequest request) throws org.apache.thrift.TException
  {
    GetSplashScreenInfoArgs args = new GetSplashScreenInfoArgs();
    args.setRequest(request);
    sendBase("GetSplashScreenInfo", args);
  }

  /**
   * Returns the SplashScreenInfo, or fails with MISSING_RESULT if the reply's result field was not
   * set.
   */
  public com.bririlor.app.api.thrift.service.SplashScreenInfo recv_SplashScreenInfo() throws org.apache.thrift.TException
  {
    GetSplashScreenInfoResult result = new GetSplashScreenInfoResult();
    receiveBase(result, "GetSplashScreenInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetSplashScreenInfo failed: unknown result");
  }

  /**
   * Request and response types both come from com.bririlor.codes. The wire name
   * LogoXiangClickRecord has no Get prefix, unlike most names here.
   */
  @Override
  public com.bririlor.codes.LogoXiangClickResponse logoXiangClickRecord(com.bririlor.codes.LogoXiangClickRequest request) throws org.apache.thrift.TException
  {
    send_LogoXiangClickRecord(request);
    return recv_LogoXiangClickRecord();
  }

  /**
   * Writes LogoXiangClickRecord. The processor registers the same unprefixed key.
   */
  public void send_LogoXiangClickRecord(com.bririlor.codes.LogoXiangClickRequest request) throws org.apache.thrift.TException
  {
    LogoXiangClickRecordArgs args = new LogoXiangClickRecordArgs();
    args.setRequest(request);
    sendBase("LogoXiangClickRecord", args);
  }

  /**
   * The caller waits for a LogoXiangClickResponse even though this call records a click. A missing
   * response is an error.
   */
  public com.bririlor.codes.LogoXiangClickResponse recv_LogoXiangClickRecord() throws org.apache.thrift.TException
  {
    LogoXiangClickRecordResult result = new LogoXiangClickRecordResult();
    receiveBase(result, "LogoXiangClickRecord");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "LogoXiangClickRecord failed: unknown result");
  }

  /**
   * Takes the generic BaseRequest instead of a call-specific request, as do
   * getDesignerChannelInfo, getOfficialWebsiteInfo and getInProductShareUrlV2.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PushMethodInfo getPushMethodInfo(BaseRequest request) throws org.apache.thrift.TException
  {
    send_PushMethodInfo(request);
    return recv_PushMethodInfo();
  }

  /**
   * Puts the BaseRequest into GetPushMethodInfoArgs and sends it as GetPushMethodInfo.
   */
  public void send_PushMethodInfo(BaseRequest request) throws org.apache.thrift.TException
  {
    GetPushMethodInfoArgs args = new GetPushMethodInfoArgs();
    args.setRequest(request);
    sendBase("GetPushMethodInfo", args);
  }

  /**
   * Returns the PushMethodInfo decoded from GetPushMethodInfoResult.
   */
  public com.bririlor.app.api.thrift.service.PushMethodInfo recv_PushMethodInfo() throws org.apache.thrift.TException
  {
    GetPushMethodInfoResult result = new GetPushMethodInfoResult();
    receiveBase(result, "GetPushMethodInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetPushMethodInfo failed: unknown result");
  }

  /**
   * Shares UIConfigInfoRequest and UIConfigInfo with getUIConfigInfo. Only the V2 wire name and
   * structs select the other server function.
   */
  @Override
  public com.bririlor.app.api.thrift.service.UIConfigInfo getUIConfigInfoV2(com.bririlor.app.api.thrift.service.UIConfigInfoRequest request) throws org.apache.thrift.TException
  {
    send_UIConfigInfoV2(request);
    return recv_UIConfigInfoV2();
  }

  /**
   * Sent as GetUIConfigInfoV2. Dropping the V2 suffix would reach the older call, even though the
   * request type is the same.
   */
  public void send_UIConfigInfoV2(com.bririlor.app.api.thrift.service.UIConfigInfoRequest request) throws org.apache.thrift.TException
  {
    GetUIConfigInfoV2Args args = new GetUIConfigInfoV2Args();
    args.setRequest(request);
    sendBase("GetUIConfigInfoV2", args);
  }

  /**
   * Decodes into GetUIConfigInfoV2Result, not into the non-V2 result struct.
   */
  public com.bririlor.app.api.thrift.service.UIConfigInfo recv_UIConfigInfoV2() throws org.apache.thrift.TException
  {
    GetUIConfigInfoV2Result result = new GetUIConfigInfoV2Result();
    receiveBase(result, "GetUIConfigInfoV2");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetUIConfigInfoV2 failed: unknown result");
  }

  /**
   * Same AddUserResponse reply type as addUserLocationInfo, but sends an
   * AddUserOperationInfoRequest under AddUserOperationInfo.
   */
  @Override
  public com.bririlor.codes.AddUserResponse addUserOperationInfo(com.bririlor.codes.AddUserOperationInfoRequest request) throws org.apache.thrift.TException
  {
    send_addUserOperationInfo(request);
    return recv_addUserOperationInfo();
  }

  /**
   * Capitalised wire name despite the lower-case Java method, matching the processor's
   * AddUserOperationInfo key.
   */
  public void send_addUserOperationInfo(com.bririlor.codes.AddUserOperationInfoRequest request) throws org.apache.thrift.TException
  {
    AddUserOperationInfoArgs args = new AddUserOperationInfoArgs();
    args.setRequest(request);
    sendBase("AddUserOperationInfo", args);
  }

  /**
   * As with the location call, an empty reply raises MISSING_RESULT rather than counting as a
   * successful record.
   */
  public com.bririlor.codes.AddUserResponse recv_addUserOperationInfo() throws org.apache.thrift.TException
  {
    AddUserOperationInfoResult result = new AddUserOperationInfoResult();
    receiveBase(result, "AddUserOperationInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "AddUserOperationInfo failed: unknown result");
  }

  /**
   * Fetches DesignerChannelInfo from only a BaseRequest.
   */
  @Override
  public com.bririlor.app.api.thrift.service.DesignerChannelInfo getDesignerChannelInfo(BaseRequest request) throws org.apache.thrift.TException
  {
    send_DesignerChannelInfo(request);
    return recv_DesignerChannelInfo();
  }

  /**
   * Wraps the BaseRequest in GetDesignerChannelInfoArgs and sends it as GetDesignerChannelInfo.
   */
  public void send_DesignerChannelInfo(BaseRequest request) throws org.apache.thrift.TException
  {
    GetDesignerChannelInfoArgs args = new GetDesignerChannelInfoArgs();
    args.setRequest(request);
    sendBase("GetDesignerChannelInfo", args);
  }

  /**
   * Returns the DesignerChannelInfo, or throws MISSING_RESULT when the server's reply carries
   * none.
   */
  public com.bririlor.app.api.thrift.service.DesignerChannelInfo recv_DesignerChannelInfo() throws org.apache.thrift.TException
  {
    GetDesignerChannelInfoResult result = new GetDesignerChannelInfoResult();
    receiveBase(result, "GetDesignerChannelInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetDesignerChannelInfo failed: unknown result");
  }

  /**
   * Fetches OfficialWebsiteInfo, also from only a BaseRequest.
   */
  @Override
  public com.bririlor.app.api.thrift.service.OfficialWebsiteInfo getOfficialWebsiteInfo(BaseRequest request) throws org.apache.thrift.TException
  {
    send_OfficialWebsiteInfo(request);
    return recv_OfficialWebsiteInfo();
  }

  /**
   * Sends GetOfficialWebsiteInfo. The same BaseRequest object could be reused across these calls,
   * since each send makes fresh args.
   */
  public void send_OfficialWebsiteInfo(BaseRequest request) throws org.apache.thrift.TException
  {
    GetOfficialWebsiteInfoArgs args = new GetOfficialWebsiteInfoArgs();
    args.setRequest(request);
    sendBase("GetOfficialWebsiteInfo", args);
  }

  /**
   * Decodes the reply into GetOfficialWebsiteInfoResult and hands back its result field.
   */
  public com.bririlor.app.api.thrift.service.OfficialWebsiteInfo recv_OfficialWebsiteInfo() throws org.apache.thrift.TException
  {
    GetOfficialWebsiteInfoResult result = new GetOfficialWebsiteInfoResult();
    receiveBase(result, "GetOfficialWebsiteInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetOfficialWebsiteInfo failed: unknown result");
  }

  /**
   * Takes three strings and a short instead of a request struct, the same parameter shape as
   * getRecommendList and the other four-value calls.
   */
  @Override
  public com.bririlor.app.api.thrift.service.HQAppList getHQAppList(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    send_HQAppList(firstValue, secondValue, thirdValue, fourthValue);
    return recv_HQAppList();
  }

  /**
   * Sets firstValue through fourthValue on GetHQAppListArgs in parameter order. The third one is a
   * short, not a string.
   */
  public void send_HQAppList(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    GetHQAppListArgs args = new GetHQAppListArgs();
    args.setFirstValue(firstValue);
    args.setSecondValue(secondValue);
    args.setThirdValue(thirdValue);
    args.setFourthValue(fourthValue);
    sendBase("GetHQAppList", args);
  }

  /**
   * Returns HQAppList from GetHQAppListResult, or throws MISSING_RESULT.
   */
  public com.bririlor.app.api.thrift.service.HQAppList recv_HQAppList() throws org.apache.thrift.TException
  {
    GetHQAppListResult result = new GetHQAppListResult();
    receiveBase(result, "GetHQAppList");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetHQAppList failed: unknown result");
  }

  /**
   * Four-value form that returns the same RecommendList type as getRecommendListInfo, but under
   * the wire name GetRecommendList.
   */
  @Override
  public com.bririlor.app.api.thrift.service.RecommendList getRecommendList(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    send_RecommendList(firstValue, secondValue, thirdValue, fourthValue);
    return recv_RecommendList();
  }

  /**
   * Order matters: on the server, GetRecommendListFunction passes args.firstValue through
   * args.fourthValue to the handler in this same order, so swapped setters would swap the
   * handler's parameters.
   */
  public void send_RecommendList(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    GetRecommendListArgs args = new GetRecommendListArgs();
    args.setFirstValue(firstValue);
    args.setSecondValue(secondValue);
    args.setThirdValue(thirdValue);
    args.setFourthValue(fourthValue);
    sendBase("GetRecommendList", args);
  }

  /**
   * Returns the RecommendList that GetRecommendListFunction placed in the result, or fails with
   * MISSING_RESULT if the reply had none.
   */
  public com.bririlor.app.api.thrift.service.RecommendList recv_RecommendList() throws org.apache.thrift.TException
  {
    GetRecommendListResult result = new GetRecommendListResult();
    receiveBase(result, "GetRecommendList");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetRecommendList failed: unknown result");
  }

  /**
   * Four-value call for RecommendAdsInfo under GetRecommendAdsInfo.
   */
  @Override
  public com.bririlor.app.api.thrift.service.RecommendAdsInfo getRecommendAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    send_RecommendAdsInfo(firstValue, secondValue, thirdValue, fourthValue);
    return recv_RecommendAdsInfo();
  }

  /**
   * Fills GetRecommendAdsInfoArgs in order: firstValue, secondValue, the short thirdValue, then
   * fourthValue.
   */
  public void send_RecommendAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    GetRecommendAdsInfoArgs args = new GetRecommendAdsInfoArgs();
    args.setFirstValue(firstValue);
    args.setSecondValue(secondValue);
    args.setThirdValue(thirdValue);
    args.setFourthValue(fourthValue);
    sendBase("GetRecommendAdsInfo", args);
  }

  /**
   * Decodes RecommendAdsInfo from its own result struct and fails rather than returning null.
   */
  public com.bririlor.app.api.thrift.service.RecommendAdsInfo recv_RecommendAdsInfo() throws org.apache.thrift.TException
  {
    GetRecommendAdsInfoResult result = new GetRecommendAdsInfoResult();
    receiveBase(result, "GetRecommendAdsInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetRecommendAdsInfo failed: unknown result");
  }

  /**
   * Older, non-V2 UI config call. It has the same request and result types as getUIConfigInfoV2
   * but is sent as GetUIConfigInfo.
   */
  @Override
  public com.bririlor.app.api.thrift.service.UIConfigInfo getUIConfigInfo(com.bririlor.app.api.thrift.service.UIConfigInfoRequest request) throws org.apache.thrift.TException
  {
    send_UIConfigInfo(request);
    return recv_UIConfigInfo();
  }

  /**
   * Uses GetUIConfigInfoArgs, not the V2 args struct, for the shared UIConfigInfoRequest type.
   */
  public void send_UIConfigInfo(com.bririlor.app.api.thrift.service.UIConfigInfoRequest request) throws org.apache.thrift.TException
  {
    GetUIConfigInfoArgs args = new GetUIConfigInfoArgs();
    args.setRequest(request);
    sendBase("GetUIConfigInfo", args);
  }

  /**
   * Reads into GetUIConfigInfoResult. A V2 reply would not match this call's sequence id, so
   * receiveBase rejects it.
   */
  public com.bririlor.app.api.thrift.service.UIConfigInfo recv_UIConfigInfo() throws org.apache.thrift.TException
  {
    GetUIConfigInfoResult result = new GetUIConfigInfoResult();
    receiveBase(result, "GetUIConfigInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetUIConfigInfo failed: unknown result");
  }

  /**
   * Four-value call that returns PreviewAdsInfo.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PreviewAdsInfo getPreviewAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    send_PreviewAdsInfo(firstValue, secondValue, thirdValue, fourthValue);
    return recv_PreviewAdsInfo();
  }

  /**
   * Sets the four values on GetPreviewAdsInfoArgs and sends them as GetPreviewAdsInfo.
   */
  public void send_PreviewAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    GetPreviewAdsInfoArgs args = new GetPreviewAdsInfoArgs();
    args.setFirstValue(firstValue);
    args.setSecondValue(secondValue);
    args.setThirdValue(thirdValue);
    args.setFourthValue(fourthValue);
    sendBase("GetPreviewAdsInfo", args);
  }

  /**
   * Returns PreviewAdsInfo, or throws MISSING_RESULT with the GetPreviewAdsInfo name in the
   * message.
   */
  public com.bririlor.app.api.thrift.service.PreviewAdsInfo recv_PreviewAdsInfo() throws org.apache.thrift.TException
  {
    GetPreviewAdsInfoResult result = new GetPreviewAdsInfoResult();
    receiveBase(result, "GetPreviewAdsInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetPreviewAdsInfo failed: unknown result");
  }

  /**
   * Returns PromotionInfo, a different type from the PromoteInfo returned by the promote calls
   * above.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PromotionInfo getPromotionInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    send_PromotionInfo(firstValue, secondValue, thirdValue, fourthValue);
    return recv_PromotionInfo();
  }

  /**
   * Builds GetPromotionInfoArgs from the four values and writes it as GetPromotionInfo.
   */
  public void send_PromotionInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    GetPromotionInfoArgs args = new GetPromotionInfoArgs();
    args.setFirstValue(firstValue);
    args.setSecondValue(secondValue);
    args.setThirdValue(thirdValue);
    args.setFourthValue(fourthValue);
    sendBase("GetPromotionInfo", args);
  }

  /**
   * Decodes into GetPromotionInfoResult. An unset result ends the call with an exception.
   */
  public com.bririlor.app.api.thrift.service.PromotionInfo recv_PromotionInfo() throws org.apache.thrift.TException
  {
    GetPromotionInfoResult result = new GetPromotionInfoResult();
    receiveBase(result, "GetPromotionInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetPromotionInfo failed: unknown result");
  }

  /**
   * Four-value call for MorePromotionAdsInfo.
   */
  @Override
  public com.bririlor.app.api.thrift.service.MorePromotionAdsInfo getMorePromotionAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    send_MorePromotionAdsInfo(firstValue, secondValue, thirdValue, fourthValue);
    return recv_MorePromotionAdsInfo();
  }

  /**
   * Values go into GetMorePromotionAdsInfoArgs in parameter order before sending as
   * GetMorePromotionAdsInfo.
   */
  public void send_MorePromotionAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    GetMorePromotionAdsInfoArgs args = new GetMorePromotionAdsInfoArgs();
    args.setFirstValue(firstValue);
    args.setSecondValue(secondValue);
    args.setThirdValue(thirdValue);
    args.setFourthValue(fourthValue);
    sendBase("GetMorePromotionAdsInfo", args);
  }

  /**
   * Returns MorePromotionAdsInfo, or fails when the reply lacks a result.
   */
  public com.bririlor.app.api.thrift.service.MorePromotionAdsInfo recv_MorePromotionAdsInfo() throws org.apache.thrift.TException
  {
    GetMorePromotionAdsInfoResult result = new GetMorePromotionAdsInfoResult();
    receiveBase(result, "GetMorePromotionAdsInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetMorePromotionAdsInfo failed: unknown result");
  }

  /**
   * BaseRequest variant of the share-URL call. getInProductShareUrl returns the same
   * InProductShareUrl from four values under a different name.
   */
  @Override
  public com.bririlor.app.api.thrift.service.InProductShareUrl getInProductShareUrlV2(BaseRequest request) throws org.apache.thrift.TException
  {
    send_InProductShareUrlV2(request);
    return recv_InProductShareUrlV2();
  }

  /**
   * Sent as GetInProductShareUrlV2, so the server picks the V2 function even though the reply type
   * is shared.
   */
  public void send_InProductShareUrlV2(BaseRequest request) throws org.apache.thrift.TException
  {
    GetInProductShareUrlV2Args args = new GetInProductShareUrlV2Args();
    args.setRequest(request);
    sendBase("GetInProductShareUrlV2", args);
  }

  /**
   * Decodes into GetInProductShareUrlV2Result and returns its InProductShareUrl.
   */
  public com.bririlor.app.api.thrift.service.InProductShareUrl recv_InProductShareUrlV2() throws org.apache.thrift.TException
  {
    GetInProductShareUrlV2Result result = new GetInProductShareUrlV2Result();
    receiveBase(result, "GetInProductShareUrlV2");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetInProductShareUrlV2 failed: unknown result");
  }

  /**
   * Four-value share-URL call, sent as GetInProductShareUrl without the V2 suffix.
   */
  @Override
  public com.bririlor.app.api.thrift.service.InProductShareUrl getInProductShareUrl(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    send_InProductShareUrl(firstValue, secondValue, thirdValue, fourthValue);
    return recv_InProductShareUrl();
  }

  /**
   * Sets the four values on GetInProductShareUrlArgs in order, then sends the message.
   */
  public void send_InProductShareUrl(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    GetInProductShareUrlArgs args = new GetInProductShareUrlArgs();
    args.setFirstValue(firstValue);
    args.setSecondValue(secondValue);
    args.setThirdValue(thirdValue);
    args.setFourthValue(fourthValue);
    sendBase("GetInProductShareUrl", args);
  }

  /**
   * Returns the InProductShareUrl, or throws MISSING_RESULT naming GetInProductShareUrl.
   */
  public com.bririlor.app.api.thrift.service.InProductShareUrl recv_InProductShareUrl() throws org.apache.thrift.TException
  {
    GetInProductShareUrlResult result = new GetInProductShareUrlResult();
    receiveBase(result, "GetInProductShareUrl");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetInProductShareUrl failed: unknown result");
  }

  /**
   * Four-value call that returns PopupPromoteInfo, a separate type from the PromoteInfo returned
   * by getCommentPopupPromoteInfo.
   */
  @Override
  public com.bririlor.app.api.thrift.service.PopupPromoteInfo getPopupPromoteInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    send_PopupPromoteInfo(firstValue, secondValue, thirdValue, fourthValue);
    return recv_PopupPromoteInfo();
  }

  /**
   * Fills GetPopupPromoteInfoArgs with the four values and sends it as GetPopupPromoteInfo.
   */
  public void send_PopupPromoteInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException
  {
    GetPopupPromoteInfoArgs args = new GetPopupPromoteInfoArgs();
    args.setFirstValue(firstValue);
    args.setSecondValue(secondValue);
    args.setThirdValue(thirdValue);
    args.setFourthValue(fourthValue);
    sendBase("GetPopupPromoteInfo", args);
  }

  /**
   * Returns PopupPromoteInfo from the reply, or fails with MISSING_RESULT when the reply has none.
   */
  public com.bririlor.app.api.thrift.service.PopupPromoteInfo recv_PopupPromoteInfo() throws org.apache.thrift.TException
  {
    GetPopupPromoteInfoResult result = new GetPopupPromoteInfoResult();
    receiveBase(result, "GetPopupPromoteInfo");
    if (result.isSetResult()) {
      return result.result;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "GetPopupPromoteInfo failed: unknown result");
  }

}
