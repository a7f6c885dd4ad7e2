/*
 * Server-side dispatch for LogoXiangClickRecord: the base class decodes incoming arguments into
 * the instance from getEmptyArgsInstance, getResult casts and delegates to handle, and the result
 * struct is written back, matching what LogoXiangClickRecordCall reads on the client.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class LogoXiangClickRecordProcessFunction extends
		ProcessFunction {
	public LogoXiangClickRecordProcessFunction() {
		super("LogoXiangClickRecord");
	}

	protected LogoXiangClickRecordArgs newArgs() {
		return new LogoXiangClickRecordArgs();
	}

	protected LogoXiangClickRecordResult handle(ServiceHandler iface,
			LogoXiangClickRecordArgs args) throws TException {
		LogoXiangClickRecordResult result = new LogoXiangClickRecordResult();
		// The handler's return goes into the result unchanged; a thrown TException propagates.
		result.result = iface.logoXiangClickRecord(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// A handler that does not implement ServiceHandler fails here with ClassCastException.
		return handle((ServiceHandler) iface, (LogoXiangClickRecordArgs) args);
	}
}
