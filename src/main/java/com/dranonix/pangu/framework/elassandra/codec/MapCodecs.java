/*
 * Converts between CQL map<varchar,varchar> columns and raw java.util.Map values for the DataStax
 * driver. MapToHashMap forwards serialize, deserialize, parse and format to the shared mapCodec,
 * and registCodecs adds its singleton to the default codec registry. MapToHashMap1 encodes the
 * same map by hand, as an int entry count followed by length-prefixed key and value bytes, but
 * registCodecs registers only MapToHashMap.
 */
package com.dranonix.pangu.framework.elassandra.codec;

import com.datastax.driver.core.CodecRegistry;
import com.datastax.driver.core.DataType;
import com.datastax.driver.core.ProtocolVersion;
import com.datastax.driver.core.TypeCodec;
import com.datastax.driver.core.exceptions.InvalidTypeException;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapCodecs
{
	/**
	 * Built-in driver codec shared by MapToHashMap; it does the actual encoding and decoding.
	 */
	static final TypeCodec<Map<String,String>> mapCodec = TypeCodec.map(TypeCodec.varchar(), TypeCodec.varchar());
	
	private class MapToHashMap1 extends TypeCodec<Map> 
	{	
	    protected MapToHashMap1() {
	        super(DataType.map(DataType.varchar(), DataType.varchar()), Map.class);
	    }

	   

		@Override
		public ByteBuffer serialize(Map value, ProtocolVersion protocolVersion) throws InvalidTypeException 
		{
			if ( value == null )
			{
				ByteBuffer allocate = ByteBuffer.allocate(4); 	// 4个字节，即一个int
				return allocate.putInt(0); 						// int 值 0
			}
			
			List<byte[]> bytes = new LinkedList<>();
			for ( Map.Entry<String, String> kv : (Set<Map.Entry<String, String>>)value.entrySet() )
			{
				bytes.add( kv.getKey().getBytes(Charset.defaultCharset()) );		// Entry key
				bytes.add( kv.getValue().getBytes(Charset.defaultCharset()) );		// Entry value
			}
			
			int sum = bytes.stream().mapToInt(v->v.length).sum();
			// Size is all string bytes plus a 4-byte length per string plus the 4-byte count; for
			// {"a":"bc"} that is 3 + 2*4 + 4 = 15 bytes.
			ByteBuffer bb = ByteBuffer.allocate( sum + bytes.size() * 4 + 4 );

			bb.putInt( value.size() );
			for( byte []aByte : bytes )
			{
				bb.putInt( aByte.length );
				bb.put(aByte);
			}
			
			return bb;
		}

		@Override
		public Map deserialize(ByteBuffer bytes, ProtocolVersion protocolVersion) throws InvalidTypeException 
		{
			Map<String,String> map = new HashMap<>();
			
			if ( bytes == null )
			{
				return map;
			}
			
			// 因为插入null，传递过来一个ByteBuffer，内容是一个值为0的int。
			// 需要在这个函数里过滤掉。
			if ( bytes.capacity() <= 4 )
			{
				return map;
			}
						
			// Reading restarts from index 0 whatever the caller's position was, since off tracks
			// absolute offsets into the backing array.
			bytes.position(0);
			int off = 0;
			int n = bytes.getInt();			// 第1个int表示有多少个条目
			off += 4;
			try
			{
				byte []array = bytes.array();		// 底层数组，字符串按偏移量直接从中读取
				for ( int i=0; i<n; i++ )
				{
					// 一个条目包含两个字节串
					int klen = bytes.getInt();		// 获得第1个字节串的长度，第1个要处理的字节串是key。
					off += 4;
					// Decoded with the platform default charset, matching the encoding used in
					// serialize.
					String k = new String(array, off, klen);
					off += klen;
					// Building the String from the array does not move the buffer, so the position
					// is resynced before the next getInt.
					bytes.position(off);
					
					int vlen = bytes.getInt();		// 获得第2个字节串的长度，第2个要处理的字节串是value。
					off += 4;
					String v = new String(array, off, vlen);
					off += vlen;
					bytes.position(off);
					
					map.put(k, v);
				}
			} catch (Exception ex) {
				// On failure, such as a length running past the end of the buffer, the entries
				// decoded so far are still returned.
				TdLog.error("deserialize map: " + n + " items in " + bytes.capacity() + " bytes", ex);
			}
			
			
			return map;
		}

		@Override
		public Map parse(String value) throws InvalidTypeException {
			return null;
		}

		@Override
		public String format(Map value) throws InvalidTypeException {
			return null;
		}
		 		
	}
	
	public static class MapToHashMap extends TypeCodec<Map> 
	{	
		/**
		 * Single shared instance; this is the object registCodecs hands to the registry.
		 */
		public static final MapToHashMap instance = new MapToHashMap();
		
		protected MapToHashMap() {
            super(DataType.map(DataType.varchar(), DataType.varchar()), Map.class);
        }

		@Override
		public ByteBuffer serialize(Map map, ProtocolVersion protocolVersion) throws InvalidTypeException {
			return mapCodec.serialize( map, protocolVersion );
		}

		@Override
		public Map deserialize(ByteBuffer bytes, ProtocolVersion protocolVersion) throws InvalidTypeException {
			return mapCodec.deserialize(bytes, protocolVersion);
		}

		@Override
		public Map parse(String value) throws InvalidTypeException {
			return mapCodec.parse(value);
		}

		@Override
		public String format(Map value) throws InvalidTypeException {
			return mapCodec.format(value);
		}
		 
		
	}
	
	public static void registCodecs()
	{
		// Must run before raw Map values are bound, so that the default registry can resolve them
		// to this codec.
		CodecRegistry.DEFAULT_INSTANCE.register( MapToHashMap.instance );
	}
	
}
