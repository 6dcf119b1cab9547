page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
20,2,59,40,F51,S27,E80,M20,R1,a,weapon005,14
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
20,2,70,51,F55,S28,E88,M22,R2,a,potion003,9,SK23,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
20,-1,69,49,F54,S28,E85,M22,R7,fu,potion004,18,SK6,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
21,1,62,42,F53,S28,E84,M21,R1,a,potion006,14
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
21,1,75,53,F59,S28,E93,M22,R3,f,amulet007,11
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
22,0,65,44,F55,S29,E88,M22,R1,a,cloak003,15
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
22,0,77,56,F60,S30,E97,M24,R4,u,head006,10,SK13,20
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
999,0,250,250,F75,S30,E130,M20,R999,aF,scroll003,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,40,45,F40,S15,E80,M11,R998,aF,scroll002,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,40,45,F41,S15,E80,M11,R998,aF,scroll002,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,250,250,F85,S45,E160,M80,R999,aF,scroll001,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
